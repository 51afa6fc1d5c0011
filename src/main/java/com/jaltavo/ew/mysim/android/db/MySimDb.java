/*
 * Abstract Room database whose implementation Room generates; each of the six abstract getters
 * hands out one of the imported DAO types, and callers reach stored data only through them.
 */
package com.jaltavo.ew.mysim.android.db;

import androidx.room.RoomDatabase;

import app.dao.AddressDao;
import app.dao.CountryDao;
import app.dao.OrderDetailDao;
import app.dao.ProductDao;
import app.dao.QrcodeDao;
import app.dao.UserDao;

public abstract class MySimDb extends RoomDatabase {

    public abstract AddressDao getAccountDao();

    public abstract UserDao getProfileDao();

    public abstract CountryDao getCountryDao();

    public abstract QrcodeDao getSimDao();

    public abstract OrderDetailDao getPlanDao();

    public abstract ProductDao getOrderDao();

}
