/*
 * Runs the network-bound resources end to end against a local stub backend, a Room database from
 * DatabaseProvider and the service from SwitchingProvider. setUp builds both repositories on one
 * AppExecutors before each test, and tearDown closes the database and stops the server afterwards.
 * Each test passes a resource's LiveData to run, which blocks until a non-loading Resource
 * arrives, then checks its status and data.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.di.DatabaseProvider;
import app.executor.AppExecutors;
import app.support.SwitchingProvider;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.db.MySimDb;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;

import core.ApiModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/** The NetworkBoundResource branches through real resources, the app's Room database and its Retrofit service. */
@RunWith(AppRunner.class)
public class NetworkBoundResourceTest {

    private BackendServer backend;
    private MySimDb db;
    private MySimRepository shop;
    private CustomerRepository customers;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiModule module = new ApiModule();
        // The application is passed as a supplier, so the database is built on this run's
        // Robolectric application.
        db = (MySimDb) new DatabaseProvider(module, RuntimeEnvironment::getApplication, 3).get();
        MySimService service = (MySimService) new SwitchingProvider(module).get();
        AppExecutors executors = new AppExecutors();
        // Both repositories get the same executors, so shop.appExecutors serves resources of
        // either.
        shop = new MySimRepository(executors, db, db.getOrderDao(), db.getSimDao(), db.getPlanDao(), service);
        customers = new CustomerRepository(executors, db.getProfileDao(), db.getAccountDao(), service);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /** Runs the resource to its end; returns the last Resource it published. */
    private static <T> Resource<T> run(LiveData<Resource<T>> live) {
        List<Resource<T>> seen = new ArrayList<>();
        // Every emission is kept in order, so an earlier LOADING cannot mask the final state; the
        // observer stays registered after run returns.
        live.observeForever(seen::add);
        // The wait ends once the last entry seen is SUCCESS or ERROR.
        Host.waitFor("the resource to finish", () -> !seen.isEmpty() && seen.get(seen.size() - 1).getStatus() != Status.LOADING);
        return seen.get(seen.size() - 1);
    }

    private static List<String> names(List<Product> products) {
        List<String> names = new ArrayList<>();
        for (Product product : products) {
            names.add(product.getName());
        }
        return names;
    }

    @Test
    public void fetchesWhenEmptyServesStoredRowsAndKeepsThemOnError() {
        // empty table: fetched, saved, reloaded (active category-26 products, by name)
        Resource<List<Product>> fetched = run(new CountryProductResource(shop, false, "", shop.appExecutors).asLiveData());
        assertEquals(Status.SUCCESS, fetched.getStatus());
        assertEquals(List.of("France", "Japan", "United States"), names(fetched.getData()));

        // The server is down from here on, so the next results can only come from the table.
        backend.stop();
        // rows stored: no fetch, the name filter runs on the table
        Resource<List<Product>> stored = run(new CountryProductResource(shop, false, "an", shop.appExecutors).asLiveData());
        assertEquals(Status.SUCCESS, stored.getStatus());
        // "an" matches France and Japan but not United States.
        assertEquals(List.of("France", "Japan"), names(stored.getData()));
        // forced refresh with the server gone: ERROR, still carrying the stored rows
        Resource<List<Product>> failed = run(new CountryProductResource(shop, true, "", shop.appExecutors).asLiveData());
        assertEquals(Status.ERROR, failed.getStatus());
        // The three rows saved by the first fetch survive the failed refresh.
        assertEquals(3, failed.getData().size());
    }

    @Test
    public void bareEmptyArrayIsAnEmptySuccess() {
        // carol has no address: the server answers a bare [] (EmptyArrayResponseConverterFactory)
        Resource<List<CountryAddress>> none = run(new AddressListResource(customers, "3", shop.appExecutors).asLiveData());
        assertEquals(Status.SUCCESS, none.getStatus());
        // A bare [] response yields a SUCCESS with an empty list rather than an ERROR.
        assertTrue(none.getData().isEmpty());
    }
}
