/*
 * First screen of the eSIM download flow: it keeps the binding's checked variable in step with a
 * checkbox and, when the button is tapped, passes the activation code and network name it received
 * on to the second step. Its arguments are read lazily through navArgs, which gets the fragment's
 * argument bundle from ArgumentsProvider.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;

import app.ui.binding.CheckBoxBaseBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.esim.DownloadESimStep1FragmentArgs;

public final class DownloadESimStep1Fragment extends BaseFragment<CheckBoxBaseBinding> {

    public int layoutId = R.layout.fragment_download_esim_step1;

    /**
     * Parsed on the first getValue() from the bundle that ArgumentsProvider returns, so it can
     * only be read once the fragment's arguments are set.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DownloadESimStep1FragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public int getLayoutId() {
        return layoutId;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Every toggle is written into the binding's checked variable, so the binding
                // always holds the current checkbox state.
                getBinding().setChecked(z);
            }
        });

        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavController controller = NavHostFragment.findNavController(DownloadESimStep1Fragment.this);
                String code = ((DownloadESimStep1FragmentArgs) navArgs.getValue()).code;
                String networkName = ((DownloadESimStep1FragmentArgs) navArgs.getValue()).networkName;
                // Both values are passed on unchanged under the keys "code" and "networkName", the
                // names the second step reads back through its own Args class.
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("networkName", networkName);
                controller.navigate(R.id.action_DownloadESimStep1Fragment_toDownloadESimStep2Fragment,
                        bundle, null);
            }
        });
    }


    /**
     * Gives NavArgsLazy this fragment's argument bundle; super(0) marks the Kotlin lambda as
     * taking no parameters.
     */
    private static final class ArgumentsProvider extends Lambda implements Function0 {

        private final Fragment fragment;

        @Override
        public final Object invoke() {
            Bundle r = fragment.getArguments();
            // A fragment created without arguments fails here with IllegalStateException instead
            // of parsing an empty set.
            if (r == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return r;
        }

        ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }


}
