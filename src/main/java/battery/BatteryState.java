/*
 * Static battery data shared across the process: a battery-changed broadcast filter, a last update
 * time (0 at first) and a level (NaN until set).
 */
package battery;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class BatteryState
{

	@NonNull
	public static final IntentFilter batteryIntentFilter = new IntentFilter(
			Intent.ACTION_BATTERY_CHANGED );
	public static long lastUpdateTime = 0;

	public static float batteryLevel = Float.NaN;

}
