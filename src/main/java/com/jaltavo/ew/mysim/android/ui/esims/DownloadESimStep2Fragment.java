/*
 * Second screen of the eSIM download flow: it shows warning text with the target network's name in
 * bold, keeps a checkbox state in the binding and passes only the activation code on to the third
 * step. Arguments arrive through navArgs, which gets the fragment's bundle from ArgumentsProvider.
 * The network name is used only for display on this screen.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;

import databinding.CheckBoxWarningBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.esim.DownloadESimStep2FragmentArgs;

import kotlin.text.StringsKt;

public final class DownloadESimStep2Fragment extends BaseFragment<CheckBoxWarningBinding> {

    public int layoutId = R.layout.fragment_download_esim_step2;

    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DownloadESimStep2FragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public int getLayoutId() {
        return layoutId;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String networkName = ((DownloadESimStep2FragmentArgs) navArgs.getValue()).networkName;
        // select_network is formatted with the network name as its argument, so the name appears
        // somewhere inside the resulting text.
        String text = getString(R.string.select_network, networkName);
        // Finds the first case-sensitive occurrence of the name, searching from index 0, and the
        // span below relies on the text containing it. For the name "Net" in "Choose Net now",
        // start is 7.
        int start = StringsKt.indexOf(text, networkName, 0, false);

        // Show the network name in bold inside the warning text
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span covers start up to start plus the name's length, for example 7 to 10 for "Net".
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from also turning bold.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, networkName.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvWarning2 = getBinding().tvWarning2;
        tvWarning2.setText(builder);


        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Same mirroring as in step one: the binding's checked variable follows each
                // toggle.
                getBinding().setChecked(z);
            }
        });

        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavController controller = NavHostFragment.findNavController(DownloadESimStep2Fragment.this);
                String code = ((DownloadESimStep2FragmentArgs) navArgs.getValue()).code;
                // Only the code goes forward, because step three reads nothing but code from its
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                controller.navigate(R.id.action_DownloadESimStep2Fragment_toDownloadESimStep3Fragment,
                        bundle, null);
            }
        });
    }


    private static final class ArgumentsProvider extends Lambda implements Function0 {

        private final Fragment fragment;

        @Override
        public final Object invoke() {
            Bundle r = fragment.getArguments();
            // Without an argument bundle this throws IllegalStateException rather than letting
            // NavArgsLazy parse nothing.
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
