/*
 * Abstract base binding with two radio buttons and an integer, selectedGender, that subclasses
 * turn into view state through setSelectedGender().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenderOptionsBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter before it schedules a rebind; executeBindings() reads it from
     * here.
     */
    public int selectedGender;
    public final android.widget.RadioButton femaleOption;
    public final android.widget.RadioButton maleOption;
    
    public GenderOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rb1, android.widget.RadioButton maleOption, android.widget.RadioButton femaleOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femaleOption = femaleOption;
        this.maleOption = maleOption;
    }

    public abstract void setSelectedGender(int selectedGender);

}
