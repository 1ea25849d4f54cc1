/*
 * Shows the grid of games for one level. It reads the Nivel from the "nivel" extra, hides the last
 * five slots for levels 7 and up, and picks a background by level and screen size. It also sets
 * star images by difficulty, shows solved games with their logo, and displays the total score of
 * all levels. Buttons and stars are found by adding an offset to the first generated id, so the
 * layout ids must be consecutive and in the same order as the list from buscarPorNivel. onResume
 * keeps the loaded games in juegos, which llamarActivity uses to open the pressed game.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Juego;
import al.game.entidades.lolquiz.Nivel;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;
import al.game.servicios.lolquiz.ServicioNivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SonidosActivity extends Activity{
	private LinearLayout lsonidos;
	private ImageView imageEstrella;
	private TextView tvPuntaje;
	/**
	 * False for large and xlarge screens, true for normal and small. For an undefined size no
	 * branch matches and the field stays false, so the xlarge backgrounds are used.
	 */
	private boolean normalOrSmallScreenSize;
	private ImageButton ibUltimos5Sonidos;
	private ImageButton ibJuego;
	private ServicioJuego servicioJuego;
	private ServicioNivel servicioNivel;
	List<Juego> juegos = new ArrayList<Juego>();
	List<Nivel> niveles = new ArrayList<Nivel>();
	int puntaje = 0;
	private Nivel nivel;
	private ImageView ivUltimos5Estrellas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		nivel=(Nivel)getIntent().getExtras().get("nivel");
		servicioJuego= new ServicioJuego(this);
		servicioNivel= new ServicioNivel(this);
		setContentView(R.layout.activity_sonidos);

		// Los niveles 7 en adelante tienen 15 juegos: se ocultan los ultimos 5
		if(nivel.getId() >= 7){
			for(int i = 0; i < 5 ; i++){
				// Ids are computed as offsets: i = 0 gives imageJuego1 + 15, the sixteenth button,
				// paired with estrella16. Alpha 0 plus disabling makes the slot invisible and
				// untappable.
				ibUltimos5Sonidos = (ImageButton) findViewById(R.id.imageJuego1 + 15 + i);
				ibUltimos5Sonidos.setAlpha(0.0f);
				ibUltimos5Sonidos.setEnabled(false);
				ivUltimos5Estrellas =  (ImageView) findViewById(R.id.estrella16 + i);
				ivUltimos5Estrellas.setAlpha(0.0f);
			}
		}

		tvPuntaje =(TextView) findViewById(R.id.tvPuntaje);
		

		if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
			normalOrSmallScreenSize = false;
		}else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
			normalOrSmallScreenSize = true;
		}else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL){
			normalOrSmallScreenSize = true;
		}else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
			normalOrSmallScreenSize = false;
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		lsonidos = (LinearLayout) findViewById(R.id.llSonidos);
		
		// Repeated so the hiding is applied again on every resume.
		if(nivel.getId() >= 7){
			for(int i = 0; i < 5 ; i++){
				ibUltimos5Sonidos = (ImageButton) findViewById(R.id.imageJuego1 + 15 + i);
				ibUltimos5Sonidos.setAlpha(0.0f);
				ibUltimos5Sonidos.setEnabled(false);
				ivUltimos5Estrellas =  (ImageView) findViewById(R.id.estrella16 + i);
				ivUltimos5Estrellas.setAlpha(0.0f);
			}
		}
		
		// A level id outside 1 to 9 leaves the background unchanged.
		switch (nivel.getId()) {
		case 1:
			lsonidos.setBackgroundResource(R.drawable.nivel_1_fondo_puntos);
			break;
		case 2:
			lsonidos.setBackgroundResource(R.drawable.nivel_2_fondo_puntos);
			break;
		case 3:
			lsonidos.setBackgroundResource(R.drawable.nivel_3_fondo_puntos);
			break;
		case 4:
			lsonidos.setBackgroundResource(R.drawable.nivel_4_fondo_puntos);
			break;
		case 5:
			lsonidos.setBackgroundResource(R.drawable.nivel_5_fondo_puntos);
			break;
		case 6:
			lsonidos.setBackgroundResource(R.drawable.nivel_6_fondo_puntos);
			break;
		case 7:
			lsonidos.setBackgroundResource(R.drawable.nivel_7_fondo_puntos);
			break;
		case 8:
			lsonidos.setBackgroundResource(R.drawable.nivel_8_fondo_puntos);
			break;
		case 9:
			lsonidos.setBackgroundResource(R.drawable.nivel_9_fondo_puntos);
			break;
		}
		// On large screens this overrides the background just set with the xlarge variant for the
		// same level.
		if(normalOrSmallScreenSize == false){
			switch (nivel.getId()) {
			case 1:
				lsonidos.setBackgroundResource(R.drawable.nivel_1_fondo_xlarge_puntos);
				break;
			case 2:
				lsonidos.setBackgroundResource(R.drawable.nivel_2_fondo_xlarge_puntos);
				break;
			case 3:
				lsonidos.setBackgroundResource(R.drawable.nivel_3_fondo_xlarge_puntos);
				break;
			case 4:
				lsonidos.setBackgroundResource(R.drawable.nivel_4_fondo_xlarge_puntos);
				break;
			case 5:
				lsonidos.setBackgroundResource(R.drawable.nivel_5_fondo_xlarge_puntos);
				break;
			case 6:
				lsonidos.setBackgroundResource(R.drawable.nivel_6_fondo_xlarge_puntos);
				break;
			case 7:
				lsonidos.setBackgroundResource(R.drawable.nivel_7_fondo_xlarge_puntos);
				break;
			case 8:
				lsonidos.setBackgroundResource(R.drawable.nivel_8_fondo_xlarge_puntos);
				break;
			case 9:
				lsonidos.setBackgroundResource(R.drawable.nivel_9_fondo_xlarge_puntos);
				break;
			}
		}
		
		System.out.println("Estrella: 2131296331");
		// The level's games are loaded once per resume and shared by the star loop, the
		// solved-logo loop and llamarActivity.
		juegos= servicioJuego.buscarPorNivel(String.valueOf(nivel.getId()));
		int i = 0;
		for(Juego juegoFor: juegos){
			imageEstrella = (ImageView) findViewById(R.id.estrella1 + i);
			// Difficulty 2 or 3 replaces the star image; any other value keeps the image from the
			// layout.
			if(juegoFor.getDificultad() == 2){
				imageEstrella.setImageResource(R.drawable.dos_estrellas_grande);
			}
			if(juegoFor.getDificultad() == 3){
				imageEstrella.setImageResource(R.drawable.tres_estrellas_grande);
			}
			// The check runs after the star for position i is handled. The loop therefore ends on
			// index 20 below level 7, on index 15 from level 7 on, or when the list runs out.
			if((i == 20 && nivel.getId() < 7) || (i == 15 && nivel.getId() >= 7)){
				break;
			}
			i++;
		}

		// Agregando el puntaje
		niveles = servicioNivel.recuperar();
		// Same total as on the level screen: the sum of every stored level's score.
		puntaje=0;
		for(Nivel nivelFor: niveles){
			puntaje = puntaje + nivelFor.getPuntaje();
		}
		tvPuntaje.setText(String.valueOf(puntaje));
		
		System.out.println("LOGO: ");
		
		System.out.println(R.id.imageJuego1);
		int j= 0;	
		for(Juego juegoFor: juegos){
			ibJuego = (ImageButton) findViewById(R.id.imageJuego1 + j);
			// Only games with resuelto equal to 1 get a logo drawable, named logo plus "_square",
			// with "masteryi" using maestro_square. Unsolved games keep the layout's background.
			if(juegoFor.getResuelto() == 1){
				if("masteryi".equals(juegoFor.getLogo())){
					ibJuego.setBackgroundResource(getResources().getIdentifier("drawable/maestro_square", null, getPackageName()));
				}else{
					ibJuego.setBackgroundResource(getResources().getIdentifier("drawable/" + juegoFor.getLogo() + "_square", null, getPackageName()));
				}
			}
			j++;
		}
	}
	/**
	 * Example: pressing the button with id imageJuego1 + 3 opens juegos.get(3). This relies on
	 * juegos having been filled in onResume and on the button ids being consecutive.
	 */
	public void llamarActivity(View view){
		System.out.println("Elementos: " +  view.getId());

		// El indice del juego se obtiene a partir del id del boton pulsado
		jugar1(view,juegos.get(view.getId() - R.id.imageJuego1));
	}
	
	/**
	 * Starts JuegoActivityNivel1 with the game as the "juego" extra, finishing any activities
	 * above an existing instance in the task.
	 */
	public void jugar1(View view,Juego juego){
		Intent pro = new Intent(this, JuegoActivityNivel1.class);
		pro.putExtra("juego", juego);
		startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
