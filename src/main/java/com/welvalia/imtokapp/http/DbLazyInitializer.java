/*
 * A zero-argument function that returns the instance held by DataProvider.Holder when invoked.
 * Every lazy that uses it shares its single static instance.
 */
package com.welvalia.imtokapp.http;

import app.core.base.data.DataProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DbLazyInitializer extends Lambda implements Function0 {
    public static final DbLazyInitializer instance = new DbLazyInitializer();

    public DbLazyInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        DataProvider.Holder companion = DataProvider.Holder.INSTANCE;
        return companion.getInstance();
    }
}
