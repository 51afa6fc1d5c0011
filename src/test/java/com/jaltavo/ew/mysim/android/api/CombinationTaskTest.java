/*
 * Drives CombinationTask against the backend for combination ids "1" and "2" and checks the list
 * it publishes. The task's LiveData is observed, and the main looper is run until a SUCCESS
 * resource has been turned into a sorted text form. The expected text shows both combinations
 * present, each with its data value listed before its days value.
 */
package com.jaltavo.ew.mysim.android.api;

import static org.junit.Assert.assertEquals;

import app.executor.AppExecutors;
import app.support.SwitchingProvider;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.vo.ProductOptionValue;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;

import core.ApiModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.TreeMap;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class CombinationTaskTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void publishesOnceEveryCombinationAndValueArrivedWithDataBeforeDays() {
        // France's combination 1 lists values 8 ("1GB") and 5 ("7 days"): the days value has the lower id
        MySimService service = (MySimService) new SwitchingProvider(new ApiModule()).get();
        String[] published = new String[1];
        // observeForever needs no lifecycle owner. Every SUCCESS overwrites published[0], and only
        // non-SUCCESS statuses such as loading are ignored.
        new CombinationTask(new AppExecutors(), service).getCombinationList(List.of("1", "2")).observeForever(resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                published[0] = describe(resource);
            }
        });
        // waitFor idles the main looper each round, which delivers the task's LiveData updates to
        // the observer above.
        Host.waitFor("the combinations", () -> published[0] != null);
        // what the list held when it was published
        assertEquals("{1=[1GB, 7 days], 2=[3GB, 15 days]}", published[0]);
    }

    private static String describe(Resource<List<GetCombinationsResponse>> resource) {
        // The TreeMap sorts by id so the text does not depend on arrival order. Ids compare as
        // strings, so "10" would sort before "2".
        TreeMap<String, String> byId = new TreeMap<>();
        for (GetCombinationsResponse response : resource.getData()) {
            StringBuilder names = new StringBuilder();
            for (ProductOptionValue value : response.getCombination().getAssociations().getProductOptionValueList()) {
                // Names are joined with ", " in the order the association list holds them, so
                // [1GB, 7 days] also asserts that order.
                names.append(names.length() == 0 ? "" : ", ").append(value.getName());
            }
            byId.put(response.getCombination().getId(), "[" + names + "]");
        }
        return byId.toString();
    }
}
