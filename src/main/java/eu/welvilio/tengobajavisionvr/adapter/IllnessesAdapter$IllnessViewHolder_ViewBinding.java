/*
 * Finds the required symptom_name TextView in a row view, stores it in an
 * IllnessesAdapter.IllnessViewHolder, and nulls it on unbind. The target reference is cleared on
 * the first unbind, so a second call throws IllegalStateException instead of running again.
 */
package eu.welvilio.tengobajavisionvr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class IllnessesAdapter$IllnessViewHolder_ViewBinding implements Unbinder {
  private IllnessesAdapter.IllnessViewHolder target;

  public IllnessesAdapter$IllnessViewHolder_ViewBinding(IllnessesAdapter.IllnessViewHolder target,
      View source) {
    this.target = target;

    target.symptomName = Utils.findRequiredViewAsType(source, R.id.symptom_name, "field 'symptomName'", TextView.class);
  }

  @Override
  public void unbind() {
    IllnessesAdapter.IllnessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomName = null;
  }
}
