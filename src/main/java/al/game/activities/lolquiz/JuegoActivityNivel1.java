/*
 * Runs one guessing screen for the Juego passed in the intent extra "juego": the player hears a
 * champion sound and types the name, buys a hint, or spends hints to solve. onCreate binds views,
 * services, the optional sound and vibration, and the screen size class. onResume reloads the
 * level's game list, the level row and the hint balance, draws the level visuals, and builds a
 * fresh SoundPool that onPause releases. comprobar and resolver save the solved game, raise the
 * level score, open Notificacion and may unlock the next level; avanzar and retroceder restart
 * this activity with the neighbouring game from the same list.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Juego;
import al.game.entidades.lolquiz.Nivel;
import al.game.entidades.lolquiz.Opciones;
import al.game.entidades.lolquiz.Pista;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;
import al.game.servicios.lolquiz.ServicioNivel;
import al.game.servicios.lolquiz.ServicioPista;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JuegoActivityNivel1 extends FragmentActivity {
	private ServicioJuego servicioJuego;
	private ServicioNivel servicioNivel;
	private ServicioPista servicioPistas;

	private Nivel nivel;
	private Nivel nivel2;
	private Pista pista;
	private Opciones opciones;
	private Juego juego;
	private List<Juego> juegos = new ArrayList<Juego>();

	private EditText etCampeon;

	private ImageButton ibAvanzar;
	private ImageButton ibRetroceder;
	private ImageButton ibPista;
	private ImageButton ibResolver;
	private ImageButton ibComprobar;

	private ImageView ivJuego;
	private ImageView ivNombreCampeon;

	private RelativeLayout rlJuego1;

	/**
	 * When sound is on at onCreate these are replaced by MediaPlayer.create; either way onDestroy
	 * can call release on a non-null object.
	 */
	private MediaPlayer mpCorrecto = new MediaPlayer();
	private MediaPlayer mpError = new MediaPlayer();

	/**
	 * Only obtained when vibration is on at onCreate; each vibrate call checks the option again
	 * first.
	 */
	private Vibrator vibrator;

	AudioManager audioManager;
	/**
	 * volume is the current music volume divided by the maximum, from 0 to 1, e.g. 7 of 15 gives
	 * about 0.47; playSound uses it for both channels.
	 */
	float actVolume, maxVolume, volume;
	private SoundPool soundPool;
	int counter;
	private int soundID;
	/**
	 * loaded is set by the load-complete listener, and playSound ignores taps until it is true.
	 */
	boolean plays = false, loaded = false;
	private String juegoInput;
	int index, pistas = 0;

	private TextView tvPuntaje;
	
	/**
	 * False for large and xlarge screens, and it keeps its default false when the size is
	 * undefined, so those screens also get the xlarge backgrounds.
	 */
	private boolean normalOrSmallScreenSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_juego_nivel1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		rlJuego1 = (RelativeLayout) findViewById(R.id.rlJuego1);
		ibAvanzar = (ImageButton) findViewById(R.id.ibAdelanteNivel1);
		ibRetroceder = (ImageButton) findViewById(R.id.ibAtrasNivel1);
		ibPista = (ImageButton) findViewById(R.id.ibPista1);
		ivJuego = (ImageView) findViewById(R.id.ivJuegoNivel1);
		ibResolver = (ImageButton) findViewById(R.id.ibResolver1);
		ivNombreCampeon = (ImageView) findViewById(R.id.ivNombreCampeon);
		// The screen requires this extra; every later step reads the level, logo, sound and flags
		// from this object.
		juego = (Juego) getIntent().getExtras().get("juego");

		etCampeon = (EditText) findViewById(R.id.etCampeon1);
		ibComprobar = (ImageButton) findViewById(R.id.ibComprobar);
		tvPuntaje = (TextView) findViewById(R.id.tvPistas);
		
		servicioNivel = new ServicioNivel(this);
		servicioJuego = new ServicioJuego(this);
		servicioPistas = new ServicioPista(this);
		
		// instancio el sonido que indica acertar
		if(Opciones.getInstance().soundEnabled()){
			mpCorrecto = MediaPlayer.create(this, R.raw.correcto);
			// instancio el sonido que indica no acertar
			mpError = MediaPlayer.create(this, R.raw.error);
		}
		if(Opciones.getInstance().vibrationEnabled()){
			vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		}
		// The mask keeps only the size bits of screenLayout, so each branch compares one size
		// class.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			normalOrSmallScreenSize = false;
	    } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
	    	normalOrSmallScreenSize = true;
	    } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
	    	normalOrSmallScreenSize = true;
	    } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
	    	normalOrSmallScreenSize = false;
	    }
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Level 1 keeps the layout's own background and only swaps the sound button image; a level
		// outside 1 to 9 changes nothing.
		switch (juego.getNivel()) {
		case 1:
			ivJuego.setImageResource(R.drawable.nivel_1_sonido_boton_oscuro);
			break;
		case 2:
			rlJuego1.setBackgroundResource(R.drawable.nivel_2_fondo);
			ivJuego.setImageResource(R.drawable.nivel_2_sonido_boton_oscuro);
			break;
		case 3:
			rlJuego1.setBackgroundResource(R.drawable.nivel_3_fondo);
			ivJuego.setImageResource(R.drawable.nivel_3_sonido_boton_oscuro);
			break;
		case 4:
			rlJuego1.setBackgroundResource(R.drawable.nivel_4_fondo);
			ivJuego.setImageResource(R.drawable.nivel_4_sonido_boton_oscuro);
			break;
		case 5:
			rlJuego1.setBackgroundResource(R.drawable.nivel_5_fondo);
			ivJuego.setImageResource(R.drawable.nivel_5_sonido_boton_oscuro);
			break;
		case 6:
			rlJuego1.setBackgroundResource(R.drawable.nivel_6_fondo);
			ivJuego.setImageResource(R.drawable.nivel_6_sonido_boton_oscuro);
			break;
		case 7:
			rlJuego1.setBackgroundResource(R.drawable.nivel_7_fondo);
			ivJuego.setImageResource(R.drawable.nivel_7_sonido_boton_oscuro);
			break;
		case 8:
			rlJuego1.setBackgroundResource(R.drawable.nivel_8_fondo);
			ivJuego.setImageResource(R.drawable.nivel_8_sonido_boton_oscuro);
			break;
		case 9:
			rlJuego1.setBackgroundResource(R.drawable.nivel_9_fondo);
			ivJuego.setImageResource(R.drawable.nivel_9_sonido_boton_oscuro);
			break;
		}
		
		// On large or undefined sizes the xlarge background replaces the one set above, level 1
		// included.
		if(!normalOrSmallScreenSize){
			switch (juego.getNivel()) {
			case 1:
				rlJuego1.setBackgroundResource(R.drawable.nivel_1_fondo_xlarge);
				break;
			case 2:
				rlJuego1.setBackgroundResource(R.drawable.nivel_2_fondo_xlarge);
				break;
			case 3:
				rlJuego1.setBackgroundResource(R.drawable.nivel_3_fondo_xlarge);
				break;
			case 4:
				rlJuego1.setBackgroundResource(R.drawable.nivel_4_fondo_xlarge);
				break;
			case 5:
				rlJuego1.setBackgroundResource(R.drawable.nivel_5_fondo_xlarge);
				break;
			case 6:
				rlJuego1.setBackgroundResource(R.drawable.nivel_6_fondo_xlarge);
				break;
			case 7:
				rlJuego1.setBackgroundResource(R.drawable.nivel_7_fondo_xlarge);
				break;
			case 8:
				rlJuego1.setBackgroundResource(R.drawable.nivel_8_fondo_xlarge);
				break;
			case 9:
				rlJuego1.setBackgroundResource(R.drawable.nivel_9_fondo_xlarge);
				break;
			}
		}

		// A solved game hides the input and check button and shows the name image "<logo>_nombre";
		// hint and solve are greyed out, with a dark hint icon when a hint had been bought.
		if (juego.getResuelto() == 1) {
			ibComprobar.setEnabled(false);
			ibComprobar.setAlpha(0f);
			etCampeon.setEnabled(false);
			etCampeon.setAlpha(0);
			ivNombreCampeon.setAlpha(1);
			ivNombreCampeon.setBackgroundResource(getResources().getIdentifier("drawable/" + juego.getLogo() + "_nombre", null, this.getPackageName()));
			if (juego.getPista_bloqueada() == 1) {
				ibPista.setBackgroundResource(R.drawable.nivel_boton_pista_oscuro);
			}
			ibPista.setEnabled(false);
			ibPista.setAlpha(0.5f);
			ibResolver.setEnabled(false);
			ibResolver.setAlpha(0.5f);
		}
		// The level number is passed as text; the resulting list order defines index and the
		// previous and next navigation.
		juegos = servicioJuego.buscarPorNivel(String.valueOf(juego.getNivel()));
		nivel = servicioNivel.buscarPorNivelID(juego.getNivel());
		// The first Pista row is the shared hint balance, shown in tvPuntaje.
		pista = servicioPistas.recuperar().get(0);
		tvPuntaje.setText(String.valueOf(servicioPistas.recuperar().get(0).getNumero()));

		// Finds this game's position in the list, e.g. the fourth entry gives index 3; if the id
		// is absent, index keeps its previous value.
		int i = 0;
		for (Juego juegoFor : juegos) {
			if (juegoFor.getId() == juego.getId()) {
				index = i;
			}
			i++;
		}
		// The first game has no previous one, so the back button is hidden.
		if (index == 0) {
			ibRetroceder.setEnabled(false);
			ibRetroceder.setAlpha(0f);
		}
		// The code treats index 19 as the last game for levels with id below 7 and index 14 as the
		// last for id 7 and above, hiding the forward button there.
		if (index == 19 && nivel.getId() < 7) {
			ibAvanzar.setEnabled(false);
			ibAvanzar.setAlpha(0f);
		}
		if (index == 14 && nivel.getId() >= 7) {
			ibAvanzar.setEnabled(false);
			ibAvanzar.setAlpha(0f);
		}
		// A hint bought for an unsolved game shows a red hint button; preguntarPista then opens
		// the hint for free.
		if (juego.getPista_bloqueada() == 1 && juego.getResuelto() != 1) {
			ibPista.setBackgroundResource(R.drawable.nivel_boton_pista_rojo);
		}

		// Inicializacion del sonido
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		actVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = actVolume / maxVolume;
		// Hardware Buttons setting change sound
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		counter = 0;

		// Carga el sonido del campeon en el SoundPool
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				loaded = true;
			}
		});
		// Three sound names map to raw resources spelled differently; any other name is used as
		// the raw resource name as it stands.
		if("masteryi".equals(juego.getSonido())){
			soundID = soundPool.load(this, getResources().getIdentifier("raw/maestroyi", null, getPackageName()), 1);
		}else if("masteryiespecialwukong".equals(juego.getSonido())){
			soundID = soundPool.load(this, getResources().getIdentifier("raw/maestroyiespecialwukong", null, getPackageName()), 1);
		}
		else if("yasuoespecialmasteryi".equals(juego.getSonido())){
			soundID = soundPool.load(this, getResources().getIdentifier("raw/yasuoespecialmaestroyi", null, getPackageName()), 1);
		}
		else{
			soundID = soundPool.load(this, getResources().getIdentifier("raw/" + juego.getSonido() , null, getPackageName()), 1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume makes a new pool, so this one is released here.
		soundPool.release();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mpCorrecto.release();
		mpError.release();
	}

	public void playSound(View view) {
		if (loaded) {
			soundPool.play(soundID, volume, volume, 1, 0, 1f);
		}
	}

	public void comprobar(View view) {
		// Empty input does nothing.
		if (etCampeon.length() > 0) {
			// Lowercased with every space removed, e.g. "Master Yi" becomes "masteryi", then
			// compared with the logo name.
			juegoInput = etCampeon.getText().toString().toLowerCase().replace(" ", "");

			if (juegoInput.trim().equals(juego.getLogo())) {
				juego.setResuelto(1);
				servicioJuego.update(juego);
				nivel.setPuntaje(nivel.getPuntaje() + 1);
				servicioNivel.update(nivel);
				// Every third point up to 18 earns a hint: scores 3, 6, 9, 12, 15 and 18 each add
				// one.
				if (nivel.getPuntaje() == 3 || nivel.getPuntaje() == 6 || nivel.getPuntaje() == 9 || nivel.getPuntaje() == 12 || nivel.getPuntaje() == 15 || nivel.getPuntaje() == 18) {
					pista.setNumero(pista.getNumero() + 1);
					servicioPistas.update(pista);
				}

				Intent pro = new Intent(this, Notificacion.class);
				pro.putExtra("index", index);
				pro.putExtra("juego", juegos.get(index));
				startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				// The pool is released as this screen is left for Notificacion.
				soundPool.release();
				if(Opciones.getInstance().soundEnabled()){
					mpCorrecto.start();
				}
				if(Opciones.getInstance().vibrationEnabled()){
					vibrator.vibrate(125);
				}

				desbloquearSiguienteNivel();

			} else if (juegoInput.length() > 4) {
				if (juegoInput.subSequence(0, 2).equals(juego.getLogo().subSequence(0, 2))
						&& juegoInput.subSequence(juegoInput.length() - 2, juegoInput.length()).equals(juego.getLogo().subSequence(juego.getLogo().length() - 2, juego.getLogo().length()))) {
					Toast.makeText(view.getContext(), "Cerca", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(view.getContext(), "Incorrecto", Toast.LENGTH_LONG).show();
					if(Opciones.getInstance().soundEnabled()){
						mpError.start();
					}
				}
			} else if (juegoInput.length() == 4) {
				// Four-letter guesses count as close when letters 1-3 or 2-4 match the logo's; a logo
				// too short to hold them never matches.
				if (juego.getLogo().startsWith(juegoInput.substring(0, 3)) || juego.getLogo().startsWith(juegoInput.substring(1, 4), 1)) {
					Toast.makeText(view.getContext(), "Cerca", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(view.getContext(), "Incorrecto", Toast.LENGTH_LONG).show();
					if(Opciones.getInstance().soundEnabled()){
						mpError.start();
					}
				}
			} else {
				Toast.makeText(view.getContext(), "Incorrecto", Toast.LENGTH_LONG).show();
				if(Opciones.getInstance().soundEnabled()){
					mpError.start();
				}
			}
		}
	}

	public void retroceder(View view) {
		soundPool.release();
		Intent pro = new Intent(this, JuegoActivityNivel1.class);
		// index - 1 exists here because the back button is hidden at index 0.
		pro.putExtra("juego", juegos.get(index - 1));
		startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	public void avanzar(View view) {
		soundPool.release();
		Intent pro = new Intent(this, JuegoActivityNivel1.class);
		// The forward button is hidden at the last index, so index + 1 stays inside the list.
		pro.putExtra("juego", juegos.get(index + 1));
		startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	public void preguntarPista(View view) {
		// The first request asks to buy a hint; once bought, the hint opens again without cost.
		if (juego.getPista_bloqueada() != 1) {
			DialogFragment dialogPista = new DialogPista("PISTA", "Desbloquear una pista por 1 punto?");
			dialogPista.show(getSupportFragmentManager(), "pista");
		} else {
			Intent pro = new Intent(this, PistaActivity.class);
			pro.putExtra("juego", juego);
			startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}
	/**
	 * Called from DialogPista's Aceptar; it costs one hint, e.g. a balance of 2 drops to 1, and a
	 * balance of 0 only plays the error sound.
	 */
	public void pista(View view) {
		if (pista.getNumero() > 0) {
			juego.setPista_bloqueada(1);
			servicioJuego.update(juego);
			pista.setNumero(pista.getNumero() - 1);
			servicioPistas.update(pista);
			ibPista.setBackgroundResource(R.drawable.nivel_boton_pista_rojo);
			Intent pro = new Intent(this, PistaActivity.class);
			pro.putExtra("juego", juego);
			startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		} else {
			if(Opciones.getInstance().soundEnabled()){
				mpError.start();
			}
		}
	}

	public void preguntarResolver(View view) {
		DialogFragment dialogResolver = new DialogResolver();
		dialogResolver.show(getSupportFragmentManager(), "resolver");
	}

	/**
	 * Solving needs at least 3 hints and costs 3, e.g. 4 hints leave 1; it adds one point to the
	 * level score, and the 13th point unlocks the next level.
	 */
	public void resolver(View view) {
		if (pista.getNumero() > 2) {
			juego.setResuelto(1);
			servicioJuego.update(juego);
			nivel.setPuntaje(nivel.getPuntaje() + 1);
			servicioNivel.update(nivel);
			pista.setNumero(pista.getNumero() - 3);
			servicioPistas.update(pista);

			Intent pro = new Intent(this, Notificacion.class);
			pro.putExtra("index", index);
			pro.putExtra("juego", juegos.get(index));
			startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			soundPool.release();
			if(Opciones.getInstance().soundEnabled()){
				mpCorrecto.start();
			}
			if(Opciones.getInstance().vibrationEnabled()){
				// Solving vibrates for 150 ms, longer than the 125 ms used for a typed correct
				// answer.
				vibrator.vibrate(150);
			}
			desbloquearSiguienteNivel();
		} else {
			if(Opciones.getInstance().soundEnabled()){
				mpError.start();
			}
		}
	}

	/**
	 * Reaching exactly 13 points, by answering or by solving, unlocks the next level; level 9 has
	 * no next level. The toast uses the activity, as resolver gets a null view from its dialog.
	 */
	private void desbloquearSiguienteNivel() {
		if (nivel.getPuntaje() == 13 && nivel.getId() < 9) {
			nivel2 = servicioNivel.buscarPorNivelID(nivel.getId() + 1);
			nivel2.setBloqueado(0);
			servicioNivel.update(nivel2);
			Toast.makeText(this, "Nuevo nivel desbloqueado", Toast.LENGTH_LONG).show();
		}
	}
}
