/*
 * Fetches several product combinations, then each option value they reference, and publishes the
 * merged, sorted list once through one LiveData. Every network call is counted. goalCount grows by
 * the number of combination requests and then by each reply's option-value count, while
 * completeCount grows as each reply is handled; whichever handler brings the two level does the
 * publishing. Each combination reply has its option-value list emptied and then refilled with the
 * fetched values, matched by combination id. The counters change only inside methods synchronized
 * on the task. setValue must run on the main thread, which is where Retrofit delivers callbacks on
 * Android by default.
 */
package com.jaltavo.ew.mysim.android.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Combination;
import com.jaltavo.ew.mysim.android.vo.ProductOptionValue;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.executor.AppExecutors;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CombinationTask {

    final MySimService mySimService;
    private final AppExecutors appExecutors;
    /**
     * Wrapped as a synchronized list because reply handlers add to it while other handlers read
     * it.
     */
    final List<GetCombinationsResponse> combinationList;
    /**
     * Set to loading on each getCombinationList call and later to one success or error; the same
     * object is returned to every caller.
     */
    final MutableLiveData<Resource<List<GetCombinationsResponse>>> result;
    /**
     * Raises the number of replies that must arrive before publishing; synchronized so it cannot
     * interleave with the completion checks.
     */
    final synchronized void addGoalCount(int i){
        goalCount += i;
    }
    /**
     * Total replies expected so far; it keeps growing as combination replies reveal their option
     * values.
     */
    private int goalCount;
    /**
     * Replies handled so far; the list is published only when this equals goalCount.
     */
    private int completeCount;

    /**
     * Requests one option value on the network executor. Both outcomes go to
     * setupProductOptionValue, so each requested value adds exactly one to completeCount.
     */
    final void getProductOptionValues(String combinationId, String valueId){
        appExecutors.getNetWorkIO().execute(new Runnable() {
            @Override
            public final void run() {
                mySimService.getProductOptionValuesCall(valueId)
                        .enqueue(new Callback<GetProductOptionValueResponse>() {
                            @Override
                            public void onResponse(Call<GetProductOptionValueResponse> call, Response<GetProductOptionValueResponse> response) {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(response, "response");
                                // body() is null for a non-2xx reply, which is then handled the
                                // same way as a failure.
                                setupProductOptionValue(combinationId, response.body());
                            }

                            @Override
                            public void onFailure(Call<GetProductOptionValueResponse> call, Throwable t) {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(t, "t");
                                setupProductOptionValue(combinationId, null);
                            }
                        });
            }
        });
    }

    final synchronized void setupProductOptionValue(String combinationId, GetProductOptionValueResponse response){
        completeCount++;

        ProductOptionValue productOptionValue = null;
        if(response != null){
            productOptionValue = response.getProductOptionValue();
        }

        // A missing value still counts as done but changes no list. If it is the last outstanding
        // reply, an error is published instead of the list.
        if(productOptionValue == null){
            if(completeCount != goalCount) return;
            result.setValue(Resource.Companion.error(MySimApplication.getInstance().getString(R.string.unexpected_error), null));
            return;
        }

        // Adds the value to every stored combination whose id equals the requested id, refilling
        // the list that was cleared when that combination arrived.
        for (GetCombinationsResponse getCombinationsResponse : combinationList){
            if(Intrinsics.areEqual(getCombinationsResponse.getCombination().getId(), combinationId)){
                Combination.Associations associations = getCombinationsResponse.getCombination().getAssociations();
                if(associations != null){
                   ArrayList<ProductOptionValue> productOptionValueArrayList = associations.getProductOptionValueList();
                   if(productOptionValueArrayList != null){
                       productOptionValueArrayList.add(productOptionValue);
                   }
                }
            }
        }

        // Example: two ids whose replies carry 3 and 1 values give goalCount 2+3+1=6; the sixth
        // handled reply, of either kind, sorts and publishes.
        if(completeCount != goalCount) return;

        sortList();
        this.result.setValue(Resource.Companion.success(combinationList));
    }

    /**
     * Counts one combination reply; whichever step completes last publishes the list.
     */
    final synchronized void combinationDone() {
        completeCount++;
        if (completeCount != goalCount) return;
        sortList();
        this.result.setValue(Resource.Companion.success(combinationList));
    }

    /**
     * Sorts each combination's option values by numeric id. It then moves the last day-named value
     * to just after the last GB-named value, if it stood before it.
     */
    private void sortList() {
       for (GetCombinationsResponse getCombinationsResponse : combinationList){
           Combination.Associations associations = getCombinationsResponse.getCombination().getAssociations();
           if(associations != null){
               ArrayList<ProductOptionValue> list = associations.getProductOptionValueList();

               if(list != null){

                   if(list.size() > 1){

                       // Ids that are not numbers sort as 0
                       Comparator<ProductOptionValue> comparator = new Comparator<ProductOptionValue>() {
                           @Override
                           public final int compare(ProductOptionValue p0, ProductOptionValue p1) {
                               int id0 = 0;
                               try {
                                   id0 = Integer.parseInt(p0.getId());
                               } catch (Exception e) {
                               }
                               int id1 = 0;
                               try {
                                   id1 = Integer.parseInt(p1.getId());
                               } catch (Exception e) {
                               }
                               return ComparisonsKt.compareValues(id0, id1);
                           }
                       };

                       Comparator<? super ProductOptionValue> comparator2 = comparator;
                       Collections.sort(list, comparator2);
                   }

                   int daysIndex = -1;
                   int gigaBitesIndex = -1;

                   int index = 0;
                   for (ProductOptionValue productOptionValue : list){

                       String name = productOptionValue.getName();
                       // Case-sensitive. A name containing both "GB" and "day" counts only as GB,
                       // and a later match overwrites an earlier index.
                       if(StringsKt.contains((CharSequence)name, (CharSequence)"GB", false)){
                           gigaBitesIndex = index;
                       }else if(StringsKt.contains((CharSequence)name, (CharSequence)"day", false)){
                           daysIndex = index;
                       }

                       index++;
                   }

                   // Move the day option behind the GB option
                   if(daysIndex >= 0){
                       if(gigaBitesIndex > daysIndex){
                           // Removing first shifts the GB item left by one, so inserting at its
                           // old index lands just after it: [day, x, GB] becomes [x, GB, day].
                           ProductOptionValue val = list.remove(daysIndex);
                           list.add(gigaBitesIndex, val);
                       }
                   }
               }

           }
       }

    }

    /**
     * Starts with an empty list, no result value and both counters at zero.
     */
    public CombinationTask(AppExecutors appExecutors, MySimService mySimService) {
        super();
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(mySimService, "mySimService");
        this.appExecutors = appExecutors;
        this.mySimService = mySimService;

        this.combinationList = Collections.synchronizedList(new ArrayList<GetCombinationsResponse>());
        this.result = new MutableLiveData<>();
    }

    public final LiveData<Resource<List<GetCombinationsResponse>>> getCombinationList(List<String> requestList){
        Intrinsics.checkNotNullParameter(requestList, "requestList");

        // Set before any request starts, so onFailure below can tell whether a result is still
        // pending.
        result.setValue(Resource.Companion.loading(null));

        // With no requests, no handler would ever reach a goal, so the empty list is published
        // right away.
        if (requestList.isEmpty()) {
            result.setValue(Resource.Companion.success(combinationList));
            return result;
        }

        appExecutors.getNetWorkIO().execute(new Runnable() {
            @Override
            public final void run() {
                // Each combination reply counts toward the goal too, so no list is published
                // before every combination has arrived.
                addGoalCount(requestList.size());

                for (String id : requestList){

                    mySimService.getCombinationsCall(id).enqueue(new Callback<GetCombinationsResponse>() {
                        @Override
                        public void onResponse(Call<GetCombinationsResponse> call, Response<GetCombinationsResponse> response) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(response, "response");
                            GetCombinationsResponse body = response.body();
                            if(body != null) {
                                Combination combination = body.getCombination();
                                if(combination != null) {
                                    Combination.Associations associations = combination.getAssociations();
                                    if(associations != null){
                                        ArrayList<ProductOptionValue> productOptionValueArrayList = associations.getProductOptionValueList();
                                        if(productOptionValueArrayList != null) {
                                            combinationList.add(body);
                                            // The goal grows by this combination's values before
                                            // combinationDone counts the combination itself. This
                                            // keeps completeCount from reaching the goal while its
                                            // value requests are outstanding.
                                            addGoalCount(productOptionValueArrayList.size());
                                            for(ProductOptionValue productOptionValue : productOptionValueArrayList){
                                                getProductOptionValues(id, productOptionValue.getId());
                                            }
                                            // Cleared only after the ids were read above;
                                            // setupProductOptionValue refills it with the fetched
                                            // values.
                                            productOptionValueArrayList.clear();
                                        }
                                    }
                                }
                            }
                            // Reached even for a reply with no body or no option list, so such a
                            // combination still counts as done but is not added to the list.
                            combinationDone();
                        }

                        @Override
                        public void onFailure(Call<GetCombinationsResponse> call, Throwable t) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(t, "t");
                            // Only replaces a loading state, so the first failure is the one kept.
                            // This combination never counts as done, so no success follows. A null
                            // message becomes an empty string.
                            Resource<List<GetCombinationsResponse>> currentVal = result.getValue();
                            if(currentVal != null) {
                                Status status = currentVal.getStatus();
                                if(status != null && StatusKt.isLoading(status)) {
                                    result.setValue(Resource.Companion.error(t.getMessage() == null ? "" : t.getMessage(), null));
                                }
                            }
                        }
                    });

                }

            }
        });

        return result;
    }
}
