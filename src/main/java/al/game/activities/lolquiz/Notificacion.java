/*
 * Shows a notification image for the game passed in and lets the player move on to the next game
 * of the same level, or return after the last one. It reads the "juego" and "index" extras and
 * loads that level's games through ServicioJuego. avanzar then uses index to pick the next entry
 * from that list.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Juego;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class Notificacion extends Activity {

	ImageView ivNotificacion;
	private ServicioJuego servicioJuego;
	private List<Juego> juegos = new ArrayList<Juego>();
	private Juego juego;
	private int index;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notificacion);	
		
		Bundle b1=getIntent().getExtras();
		juego = (Juego) b1.get("juego");
		index = b1.getInt("index");
		
		ivNotificacion = (ImageView) findViewById(R.id.imageView1);

		// The drawable name is the logo plus "_notificacion", except for "masteryi", whose image
		// is maestroyi_notificacion.
		if("masteryi".equals(juego.getLogo())){
			ivNotificacion.setImageResource(getResources().getIdentifier("drawable/maestroyi_notificacion", null, getPackageName()));
		}
		else{
			ivNotificacion.setImageResource(getResources().getIdentifier("drawable/" + juego.getLogo() + "_notificacion", null, getPackageName()));
		}
		
		servicioJuego = new ServicioJuego(this);
		juegos= servicioJuego.buscarPorNivel(String.valueOf(juego.getNivel()));
	}

	public void avanzar(View view){
		
		// Index 19 is the last of 20 games, and index 14 the last of 15 in levels 7 and up; in
		// both cases the screen just goes back. Otherwise, for example at index 4, it opens
		// juegos.get(5).
		if(index == 19){
			onBackPressed();
		}else if(index == 14 && juego.getNivel() >= 7){
			onBackPressed();
		}
		else{
		Intent pro = new Intent(this, JuegoActivityNivel1.class);
		pro.putExtra("juego", juegos.get(index + 1));
		startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		
	}
	

	
}
