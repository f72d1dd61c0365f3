/*
 * Keeps the latest battery percentage by registering a receiver for battery-changed broadcasts on
 * the given context. getBatteryLevel reads the stored value, which is 0 until a broadcast arrives.
 */
package crash.context;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

class BatteryMonitor {

	// Battery charge in percent, as last broadcast by the system
	private int batteryLevel;

	private class BatteryReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
					int level = intent.getIntExtra("level", 0);
					int scale = intent.getIntExtra("scale", 100);
					// Scales the raw level to percent, e.g. level 45 of scale 50 gives 90. Missing
					// extras default to level 0 and scale 100.
					batteryLevel = (int) ((level * 100.0F) / scale);
				}
			} catch (Throwable ignore) {
			}
		}
	}

	BatteryMonitor(Context context) {
		try {
			registerReceiver(context);
		} catch (Throwable ignore) {
		}
	}

	private void registerReceiver(Context context) {
		context.registerReceiver(new BatteryReceiver(),
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	public int getBatteryLevel() {
		return batteryLevel;
	}
}
