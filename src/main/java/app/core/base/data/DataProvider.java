package app.core.base.data;

/**
 * The app's data provider: one shared instance, handed out by Holder (DataViewModel.dbLazy).
 */
public final class DataProvider {

    private DataProvider() {
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        private final DataProvider instance = new DataProvider();

        public DataProvider getInstance() {
            return instance;
        }
    }
}
