/*
 * Shows the start screen, sets up AdBuddiz ads before the activity itself is created, and opens
 * the level list or the settings screen from view click handlers. On creation it also prints debug
 * values read from the stored levels.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Nivel;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioNivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class MainActivity extends Activity {

	private ServicioNivel servicioNivel;
	private Nivel nivel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY") ;
		AdBuddiz.cacheAds(this);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		servicioNivel = new ServicioNivel(this);
		
		nivel = new Nivel();
		nivel.setBloqueado(0);
		nivel.setPuntaje(0);
		
		System.out.println("Insert---------->");
		System.out.println(nivel.getBloqueado());
		System.out.println("SALIDA----------->");
		// recuperar() is called again for each print. Indexes 0 and 2 need at least three stored
		// levels, or get throws IndexOutOfBoundsException.
		System.out.println(servicioNivel.recuperar().get(0).getPuntaje());
		System.out.println(servicioNivel.recuperar().get(2).getPuntaje());
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Click handler with the View-parameter signature that layout onClick handlers use; it opens
	 * the level-selection screen.
	 */
	public void niveles(View view){
		Intent pro = new Intent(this, NivelesActivity.class);
        startActivity(pro);
	}
	
	/**
	 * Same pattern as niveles, but it starts AjustesActivity.
	 */
	public void ajustes(View view){
		Intent pro = new Intent(this, AjustesActivity.class);
        startActivity(pro);
	}
}
