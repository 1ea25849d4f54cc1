/*
 * Settings screen: two checkboxes flip the shared Opciones sound and vibration flags, and a reset
 * button asks for confirmation through DialogPista. Confirming calls resetear, which clears saved
 * progress on a background thread. The games and levels it rewrites are the lists onCreate read
 * when the screen opened, so resetear only touches rows that existed then. A third handler opens
 * DatosAcitvity.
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

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class AjustesActivity extends FragmentActivity{
	private ServicioJuego servicioJuego;
	private ServicioNivel servicioNivel;
	private ServicioPista servicioPista;
	private List<Juego> juegos = new ArrayList<Juego>();
	private List<Nivel> niveles = new ArrayList<Nivel>();
	private Pista pista = new Pista();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ajustes);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		CheckBox sonido = (CheckBox) findViewById(R.id.checkBoxSonido);
		sonido.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Opciones.getInstance().toggleSound();
			}
		});
		CheckBox vibracion = (CheckBox) findViewById(R.id.checkBoxVibracion);
		vibracion.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Opciones.getInstance().toggleVibration();
			}
		});
		// The boxes start from the current Opciones state; setChecked does not fire the click
		// listeners, so setting them here does not flip the options.
		sonido.setChecked(Opciones.getInstance().soundEnabled());
		vibracion.setChecked(Opciones.getInstance().vibrationEnabled());
		servicioJuego = new ServicioJuego(this);
		servicioNivel = new ServicioNivel(this);
		servicioPista = new ServicioPista(this);
		// These lists are read once and kept for resetear, which writes every object in them back
		// with its progress cleared.
		juegos = servicioJuego.recuperar();
		niveles = servicioNivel.recuperar();
	}
	
	public void preguntarResetear(View view){
		DialogFragment dialogPista = new DialogPista("RESETEAR", "Deseas borrar todos los datos?");
		dialogPista.show(getSupportFragmentManager(), "pista");
	}

	/**
	 * Runs the database writes on a new thread while a spinner shows; any exception stops the
	 * remaining updates, but the spinner is still dismissed after the try block.
	 */
	public void resetear(View view) {
		final ProgressDialog ringProgressDialog = ProgressDialog.show(AjustesActivity.this, "Espera por fis ...", "Reseteando ...", true);
		ringProgressDialog.setCancelable(true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {									
					// The first saved Pista row holds the player's hint balance, and a reset
					// leaves it at 1.
					pista = servicioPista.recuperar().get(0);
					pista.setNumero(1);
					servicioPista.update(pista);
					for(Juego juegoFor : juegos){
						juegoFor.setResuelto(0);
						juegoFor.setPista_bloqueada(0);
						servicioJuego.update(juegoFor);
					}
					for(Nivel nivelFor : niveles){
						// Level 1 stays unlocked and only loses its score; every other level goes
						// back to score 0 and locked (bloqueado 1).
						if(nivelFor.getId() == 1){
							nivelFor.setPuntaje(0);
							servicioNivel.update(nivelFor);
						}else{
							nivelFor.setPuntaje(0); 
							nivelFor.setBloqueado(1);
							servicioNivel.update(nivelFor);
						}
					}
				} catch (Exception e) {
				}
				ringProgressDialog.dismiss();
			}
		}).start();
	}

	public void datos(View view){
        Intent pro = new Intent(this,DatosAcitvity.class);
        startActivity(pro);
	}
}
