/*
 * Sets IllnessesFragment's recyclerView from the inflated source view when constructed and clears
 * it in unbind, so the fragment keeps no view once its layout is torn down.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Binds the list of IllnessesFragment; the layout must hold a RecyclerView with id recyclerView.
 */
public class IllnessesFragment_ViewBinding implements Unbinder {
  private IllnessesFragment target;

  public IllnessesFragment_ViewBinding(IllnessesFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when source holds no R.id.recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IllnessesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
