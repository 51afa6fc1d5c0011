/*
 * Kotlin Function0 that returns the ViewModelStore of the activity hosting the fragment.
 * requireActivity throws IllegalStateException when the fragment is not attached, so it must be
 * invoked only after attachment.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityViewModelStoreProvider2(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
      return store;
   }
}
