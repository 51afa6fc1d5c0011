/*
 * Base for the registration form. It keeps final references to the submit button, the email,
 * password and confirmation inputs with their layouts, the terms text and an included child
 * binding. It also holds a mutable CompanyViewModel set through setViewModel. The constructor
 * accepts the title view but does not keep it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.view.LinkTextView;

import app.company.CompanyViewModel;

public abstract class RegisterBinding extends ViewDataBinding {

    public final Button btnSubmit;

    /**
     * Binding of the included layout; the subclass forwards invalidation, pending checks, the
     * lifecycle owner and execution to it.
     */
    public final GenderOptionsBinding progressInclude;

    public final TextInputEditText etEmail;

    public final TextInputEditText etPassword;

    public final TextInputEditText etPasswordConfirm;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilPwd;

    public final TextInputLayout tilPwdConfirm;

    public final LinkTextView tvTerms;

    /**
     * Null until the subclass's setViewModel assigns it.
     */
    public CompanyViewModel mViewModel;

    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TextInputEditText etEmail, TextInputEditText etPassword, TextInputEditText etPasswordConfirm, TextInputLayout tilEmail, TextInputLayout tilPassword, TextInputLayout tilPasswordConfirm, LinkTextView tvTerms, TextView tvTitle, GenderOptionsBinding progressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.tilEmail = tilEmail;
        // tilPassword and tilPasswordConfirm are stored under the shorter names tilPwd and
        // tilPwdConfirm.
        this.tilPwd = tilPassword;
        this.tilPwdConfirm = tilPasswordConfirm;
        this.tvTerms = tvTerms;
        this.progressInclude = progressInclude;
    }
    public abstract void setViewModel(CompanyViewModel ViewModel);
}
