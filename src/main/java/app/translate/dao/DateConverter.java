/*
 * Empty class; TranslateDaoImpl only keeps one instance and null-checks it.
 */
package app.translate.dao;

public final class DateConverter {
}
