/*
 * Screen that only inflates the simulator layout after BaseActivity's onCreate has run.
 */
package eu.welvilio.tengobajavisionvr;

import android.os.Bundle;

public class SimulatorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulator);
    }
}
