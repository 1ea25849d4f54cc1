/*
 * Displays the hint text of the Juego received in the "juego" extra; regresar closes the screen as
 * the back button would.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Juego;
import al.game.lolquiz.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class PistaActivity extends Activity {
	
	private Juego juego;
	private TextView tvPista;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pista);
		
		juego = (Juego) getIntent().getExtras().get("juego");
		
		tvPista = (TextView) findViewById(R.id.tvPista);
		tvPista.setText(juego.getPista());
	}

	public void regresar(View view){
		onBackPressed();
	}
	
}
