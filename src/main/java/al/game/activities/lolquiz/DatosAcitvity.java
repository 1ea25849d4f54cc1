/*
 * Shows the activity_datos layout locked to portrait; AjustesActivity opens it from its datos
 * handler.
 */
package al.game.activities.lolquiz;

import al.game.lolquiz.R;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class DatosAcitvity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_datos);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}
}
