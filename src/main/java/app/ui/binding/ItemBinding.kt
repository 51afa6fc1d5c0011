/*
 * Binds a single selected flag to a layout made of two images, a label and a ConstraintLayout, in
 * the shape of generated data binding code. setSelected, or setVariable with the matching id,
 * stores the flag, marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock, then applies the flag to the views. When the item is not
 * selected, rightImage is pinned to its parent's start; when it is selected, rightImage is pinned
 * to the end.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingAdapters
import com.jaltavo.ew.mysim.android.R

/** Layout binding. */
class ItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ImagePairBinding(
    bindingComponent, view, 0,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[2] as TextView,
    bindings[0] as ConstraintLayout
)
{
  /**
   * Dirty bits: 1 means the selected flag changed and 2 means everything must be rebound;
   * executeBindings acts when either bit is set and resets the field to 0.
   */
  var mDirtyFlags = -1L

  // The views are looked up once and handed to the parent binding.
  constructor(bindingComponent: DataBindingComponent?, view: View) :
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

  /**
   * Clears the tags mapBindings used to find the views, registers this binding on the root view
   * and schedules the first full bind.
   */
  init
      {
        leftImage.setTag(null)
        rightImage.setTag(null)
        label.setTag(null)
        container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
      }

  override fun invalidateAll()
  {
    synchronized(this) {
      mDirtyFlags = 2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean
      = synchronized(this) {
        mDirtyFlags != 0L
      }

  override fun setSelected(selected: Boolean)
  {
    this.isSelected = selected
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L // Mark binding change required
    }
    notifyPropertyChanged(13)
    requestRebind()
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?,
                             fieldId: Int): Boolean
      = false

  override fun setVariable(variableId: Int, variable: Any?): Boolean
  {
    if (13 == variableId)
    {
      setSelected(variable as Boolean)
      return true
    }
    return false
  }

  override fun executeBindings()
  {
    var flags = 0L
    val selected: Boolean
    var alignToStart: Boolean

    synchronized(this) {
      flags = mDirtyFlags // read all bit flags

      mDirtyFlags = 0
    }
    selected = isSelected
    // For example, flags 1 with selected false give alignToStart true, so rightImage gets
    // startToStart = PARENT_ID and endToEnd = UNSET.
    alignToStart = (flags and 3L != 0L) && !selected

    if(flags and 3L != 0L)
    {
      BindingAdapters.bindSelected(leftImage, selected)
      val view: View = rightImage
      // Only views placed in a ConstraintLayout can be moved between start and end
      if(view.parent is ConstraintLayout)
      {
        with(view.layoutParams as ConstraintLayout.LayoutParams) {
          if(alignToStart)
          {
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.UNSET
          }
          else
          {
            startToStart = ConstraintSet.UNSET
            endToEnd = ConstraintSet.PARENT_ID
          }
        }
        view.requestLayout()
      }
      BindingAdapters.bindSelected(label, selected)
    }
  }
}
