package com.welvalia.base.base

/**
 * View model of a screen that has no data of its own.
 */
class NoViewModel : BaseViewModel()
