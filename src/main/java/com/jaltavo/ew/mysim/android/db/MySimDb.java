package com.jaltavo.ew.mysim.android.db;

import v0.g_2;

import app.dao.AddressDao;
import app.dao.CountryDao;
import app.dao.OrderDetailDao;
import app.dao.ProductDao;
import app.dao.QrcodeDao;
import app.dao.UserDao;

/**
 * Abstract database with one DAO per getter. The return type decides which DAO you get, not the
 * getter name.
 */
public abstract class MySimDb extends g_2 {

    public abstract AddressDao getAccountDao();

    public abstract UserDao getProfileDao();

    public abstract CountryDao getCountryDao();

    public abstract QrcodeDao getSimDao();

    public abstract OrderDetailDao getPlanDao();

    public abstract ProductDao getOrderDao();

}
