package com.jaltavo.ew.mysim.android.ui.signUp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import sa.g_2;

public final class ActivityViewModelStoreProvider2 extends g_2 implements ra.a_2 {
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
