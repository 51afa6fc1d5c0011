package app.di;

import android.app.ActivityManager;
import android.app.Application;

import com.jaltavo.ew.mysim.android.db.MySimDb;

import r.DatabaseModule;
import app.util.AssociationParser;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds one object chosen by providerId: the database itself for id 3, otherwise a DAO read from
 * the database. Nothing is cached here, so each get() call builds a fresh result.
 */
public final class DatabaseProvider implements ga.a_2 {
    public final DatabaseModule module;
    public final ga.a_2<MySimDb> dbProvider;
    public final int providerId;

    /**
     * Every branch assigns the same two fields, so the switch only matters through providerId,
     * which get() reads later.
     */
    public DatabaseProvider(DatabaseModule module, ga.a_2 dbProvider, int providerId) {
        this.providerId = providerId;
        switch (providerId) {
            case 0:
                this.module=module;
                this.dbProvider = dbProvider;
                break;
            case 1:
                this.module=module;

                this.dbProvider = dbProvider;
                break;
            case 2:
                this.module=module;

                this.dbProvider = dbProvider;
                break;
            case 3:
                this.module=module;
                this.dbProvider = dbProvider;
                break;
            case 4:
                this.module=module;

                this.dbProvider = dbProvider;
                break;
            case 5:
            default:
                this.module=module;

                this.dbProvider = dbProvider;
                break;
            case 6:
                this.module=module;

                this.dbProvider = dbProvider;
                break;
        }
    }
    @Override
    public Object get() {
        Object accountDao=null;
        // Id 6 and any id outside 0 to 5 take the default branch and yield the Sim DAO.
        switch (providerId){
            case 1:
                accountDao = provideCountryDao(module, dbProvider.get());
                break;
            case 2:
                accountDao = providePlanDao(module, dbProvider.get());
                break;
            case 3:
                // this provider is handed the Application here, not the database
                accountDao = provideDatabase(module, (Application) ((ga.a_2) dbProvider).get());
                break;
            case 4:
                accountDao = provideOrderDao(module, dbProvider.get());
                break;
            case 5:
                accountDao = provideProfileDao(module, dbProvider.get());
                break;
            default:
                accountDao = provideSimDao(module, dbProvider.get());
                break;
            case 0:
                accountDao = provideAccountDao(module, dbProvider.get());
                break;
        };
        return accountDao;
    }

    /**
     * The module is only null-checked and never used. A null DAO throws NullPointerException with
     * the message below.
     */
    private Object provideAccountDao(DatabaseModule module, MySimDb db){
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object accountDao = db.getAccountDao();
        Objects.requireNonNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountDao;
    }
    /**
     * Builds and returns a new database for every call, configured from the Application.
     */
    private  Object provideDatabase(DatabaseModule module, Application app) {
        Objects.requireNonNull(module);
        y4.e_2.n(app, "app");
        v0.g_2.b_2 migrationContainer = new v0.g_2.b_2();
        AssociationParser converter = new AssociationParser();
        ArrayList typeConverters = new ArrayList<>();
        typeConverters.add(converter);
        Executor ioExecutor = h.a_2.d;
        z0.c_2 openHelperFactory = new z0.c_2();
        // A null ActivityManager is treated like a low-RAM device, giving journal mode 2.
        ActivityManager activityManager = (ActivityManager) app.getSystemService("activity");
        // write-ahead logging (3) unless the device is low on RAM (2)
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        // The same executor is passed for both executor arguments and is later stored in
        // database.b.
        v0.a_2 configuration = new v0.a_2(app, "MySimDB.db", openHelperFactory, migrationContainer, null, false,
                journalMode, ioExecutor, ioExecutor, false, false, true, null, null, null, null, typeConverters);

        // the generated implementation is named <Database>_Impl in the same package
        String packageName = MySimDb.class.getPackage().getName();
        String canonicalName = MySimDb.class.getCanonicalName();
        // Example: package a.b with canonical name a.b.MySimDb gives MySimDb_Impl; a nested
        // a.b.Outer.Inner would give Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        // Loading with initialize set to true runs static initializers. Each reflective failure is
        // rethrown as an unchecked RuntimeException.
        try {
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    MySimDb.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + MySimDb.class.getCanonicalName() + ". "
                    + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + MySimDb.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + MySimDb.class.getCanonicalName());
        }
        v0.g_2 database = (v0.g_2) instance;
        y0.b_2 openHelper = database.e(configuration);
        database.d = openHelper;
        // Only a v0.l_2 helper also receives the configuration object.
        if (openHelper instanceof v0.l_2) {
            ((v0.l_2) openHelper).t = configuration;
        }
        // The helper flag and database.g both come from journalMode, so they always agree.
        boolean writeAheadLogging = journalMode == 3;
        openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.h = null;
        Executor queryExecutor = database.b = ioExecutor;
        database.c = new v0.n_2(queryExecutor);
        database.f = false;
        database.g = writeAheadLogging;

        // every required converter must be supplied, and every supplied converter must be required
        Map requiredConverters = database.g();
        BitSet usedConverters = new BitSet();
        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
                // Scanning from the end means that when several supplied converters fit, the last
                // one in the list wins. A converter fits when its class equals, extends or
                // implements the required class.
                int index = configuration.e.size() - 1;
                while (index >= 0 && !converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
                    index--;
                }
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                // One supplied converter may satisfy several required classes; the bit only
                // records that it was used at least once.
                usedConverters.set(index);
                database.l.put(converterClass, configuration.e.get(index));
            }
        }
        // Any converter in configuration.e that no required class matched throws. So an empty
        // requirement map with a non-empty list always fails here.
        for (int index = configuration.e.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
                throw new IllegalArgumentException("Unexpected type converter " + configuration.e.get(index)
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        return (MySimDb) database;
    }

    /**
     * Same checks as provideAccountDao, applied to the country DAO.
     */
    private  Object provideCountryDao(DatabaseModule module, MySimDb db) {
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object countryDao = db.getCountryDao();
        Objects.requireNonNull(countryDao, "Cannot return null from a non-@Nullable @Provides method");
        return countryDao;
    }

    /**
     * Same checks as provideAccountDao, applied to the plan DAO.
     */
    private Object providePlanDao(DatabaseModule module, MySimDb db) {
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object planDao = db.getPlanDao();
        Objects.requireNonNull(planDao, "Cannot return null from a non-@Nullable @Provides method");
        return planDao;
    }

    /**
     * Same checks as provideAccountDao, applied to the profile DAO.
     */
    private Object provideProfileDao(DatabaseModule module, MySimDb db) {
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object profileDao = db.getProfileDao();
        Objects.requireNonNull(profileDao, "Cannot return null from a non-@Nullable @Provides method");
        return profileDao;
    }

    /**
     * Same checks as provideAccountDao, applied to the order DAO.
     */
    private Object provideOrderDao(DatabaseModule module, MySimDb db) {
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object orderDao = db.getOrderDao();
        Objects.requireNonNull(orderDao, "Cannot return null from a non-@Nullable @Provides method");
        return orderDao;
    }

    /**
     * Same checks as provideAccountDao, applied to the Sim DAO.
     */
    private Object provideSimDao(DatabaseModule module, MySimDb db) {
        Objects.requireNonNull(module);
        y4.e_2.n(db, "db");
        Object SimDao = db.getSimDao();
        Objects.requireNonNull(SimDao, "Cannot return null from a non-@Nullable @Provides method");
        return SimDao;
    }
}
