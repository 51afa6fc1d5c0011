/*
 * Supplies Room database objects from one class serving seven bindings, picked by the providerId
 * given at construction. get() switches on that id and either builds the Room database from an
 * Application or asks the wrapped provider for the database and pulls one DAO from it. The module
 * argument is only null-checked. Each call fetches from dbProvider again, so any sharing of the
 * database depends on that provider.
 */
package app.di;

import android.app.ActivityManager;
import android.app.Application;

import androidx.room.Room;

import com.jaltavo.ew.mysim.android.db.MySimDb;

import core.ApiModule;
import app.util.AssociationParser;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Provider {
    public final ApiModule module;
    public final Provider<MySimDb> dbProvider;
    /**
     * Selects the binding in get(): 0 account, 1 country, 2 plan, 3 database, 4 order, 5 profile,
     * any other value the sim DAO.
     */
    public final int providerId;

    public DatabaseProvider(ApiModule module, Provider dbProvider, int providerId) {
        this.providerId = providerId;
        // Every branch stores the same two arguments, so any id, including ones outside 0-6, is
        // accepted here; the id only matters in get().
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
        // Case order has no effect since each branch breaks; default sits before case 0 but only
        // catches ids other than 0-5, so id 6 or 9 yields the sim DAO.
        switch (providerId){
            case 1:
                accountDao = provideCountryDao(module, dbProvider.get());
                break;
            case 2:
                accountDao = providePlanDao(module, dbProvider.get());
                break;
            case 3:
                // this provider is handed the Application here, not the database
                accountDao = provideDatabase(module, (Application) ((Provider) dbProvider).get());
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

    private Object provideAccountDao(ApiModule module, MySimDb db){
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object accountDao = db.getAccountDao();
        Objects.requireNonNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountDao;
    }
    /**
     * Builds a new Room database on the file MySimDB.db on every call, registering the
     * AssociationParser type converter; fallbackToDestructiveMigration makes Room drop and
     * recreate tables when a schema version change lacks a migration, losing stored rows.
     */
    private  Object provideDatabase(ApiModule module, Application app) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(app, "app");
        return Room.databaseBuilder(app, MySimDb.class, "MySimDB.db")
                .addTypeConverter(new AssociationParser())
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Country DAO for id 1, with the same null checks as provideAccountDao.
     */
    private  Object provideCountryDao(ApiModule module, MySimDb db) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object countryDao = db.getCountryDao();
        Objects.requireNonNull(countryDao, "Cannot return null from a non-@Nullable @Provides method");
        return countryDao;
    }

    /**
     * Plan DAO for id 2, checked the same way.
     */
    private Object providePlanDao(ApiModule module, MySimDb db) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object planDao = db.getPlanDao();
        Objects.requireNonNull(planDao, "Cannot return null from a non-@Nullable @Provides method");
        return planDao;
    }

    /**
     * Profile DAO for id 5, same null checks.
     */
    private Object provideProfileDao(ApiModule module, MySimDb db) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object profileDao = db.getProfileDao();
        Objects.requireNonNull(profileDao, "Cannot return null from a non-@Nullable @Provides method");
        return profileDao;
    }

    /**
     * Order DAO for id 4, same null checks.
     */
    private Object provideOrderDao(ApiModule module, MySimDb db) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object orderDao = db.getOrderDao();
        Objects.requireNonNull(orderDao, "Cannot return null from a non-@Nullable @Provides method");
        return orderDao;
    }

    /**
     * Sim DAO, reached by id 6 and by any id without its own case.
     */
    private Object provideSimDao(ApiModule module, MySimDb db) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(db, "db");
        Object SimDao = db.getSimDao();
        Objects.requireNonNull(SimDao, "Cannot return null from a non-@Nullable @Provides method");
        return SimDao;
    }
}
