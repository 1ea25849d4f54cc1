/*
 * Drives the settings screen, opened from the main screen's "Ajustes" button, through its three
 * effects. The sound and vibration checkboxes flip the shared Opciones switches that the question
 * screen obeys. "Resetear", once confirmed, returns levels, questions and the hint count to their
 * starting values. "Datos" opens DatosAcitvity. Opciones is a singleton, so whatever one test
 * turns off would still be off in the next test unless the @After method restores it.
 */
package al.game.activities.lolquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.game.entidades.lolquiz.Juego;
import al.game.entidades.lolquiz.Nivel;
import al.game.entidades.lolquiz.Opciones;
import al.game.entidades.lolquiz.Pista;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;
import al.game.servicios.lolquiz.ServicioNivel;
import al.game.servicios.lolquiz.ServicioPista;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AjustesActivityTest {

    /**
     * The Robolectric application builds the services and gives access to the vibrator system
     * service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The settings live in memory for the whole run: each test leaves both on again. */
    @After
    public void encenderOpciones() {
        // Each switch is toggled only when it is off, so the method can run after any test without
        // turning an already-on setting off.
        if (!Opciones.getInstance().soundEnabled()) {
            Opciones.getInstance().toggleSound();
        }
        if (!Opciones.getInstance().vibrationEnabled()) {
            Opciones.getInstance().toggleVibration();
        }
    }

    /**
     * Starts again from the launcher each time, so every call builds a new settings screen that
     * reads the current Opciones values.
     */
    private static AjustesActivity ajustes() throws Exception {
        Activity main = Pantallas.inicio();
        Pantallas.pulsar(main, "Ajustes");
        return Pantallas.siguiente(main);
    }

    private static boolean marcada(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void uncheckedSoundAndVibrationSilenceTheQuestionScreen() throws Exception {
        AjustesActivity ajustes = ajustes();
        // Both boxes start checked because Opciones starts with both flags true.
        assertTrue(marcada(ajustes, R.id.checkBoxSonido));
        assertTrue(marcada(ajustes, R.id.checkBoxVibracion));

        // One click per box flips each setting once, so both end off; a second click would turn
        // them back on.
        Pantallas.pulsar(ajustes, R.id.checkBoxSonido);
        Pantallas.pulsar(ajustes, R.id.checkBoxVibracion);

        assertFalse(Opciones.getInstance().soundEnabled());
        assertFalse(Opciones.getInstance().vibrationEnabled());
        // A second screen, built after the change, shows both boxes unchecked, so the boxes take
        // their state from Opciones when the screen opens.
        AjustesActivity otraVez = ajustes();
        assertFalse(marcada(otraVez, R.id.checkBoxSonido));
        assertFalse(marcada(otraVez, R.id.checkBoxVibracion));

        // A wrong answer followed by the right one reaches both the error and the correct paths;
        // with both settings off, neither player may be playing and the vibrator must be idle.
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);
        Pantallas.responder(pregunta, "zzzzzz");
        Pantallas.responder(pregunta, new ServicioJuego(context).buscarPorNivel("1").get(0).getLogo());

        assertFalse(Pantallas.suena(pregunta, "mpError"));
        assertFalse(Pantallas.suena(pregunta, "mpCorrecto"));
        assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void resetClearsAllProgress() throws Exception {
        // Puts progress into every table so the reset has something to undo in each: level 2
        // questions solved with hints unlocked, every level at 14 points and unlocked, and the
        // hint count at 0.
        ServicioJuego juegos = new ServicioJuego(context);
        ServicioNivel niveles = new ServicioNivel(context);
        ServicioPista pistas = new ServicioPista(context);
        for (Juego juego : juegos.buscarPorNivel("2")) {
            juego.setResuelto(1);
            juego.setPista_bloqueada(1);
            juegos.update(juego);
        }
        for (Nivel nivel : niveles.recuperar()) {
            nivel.setPuntaje(14);
            nivel.setBloqueado(0);
            niveles.update(nivel);
        }
        Pista pista = pistas.recuperar().get(0);
        pista.setNumero(0);
        pistas.update(pista);

        AjustesActivity ajustes = ajustes();
        Pantallas.pulsar(ajustes, "Resetear");
        // The first idle lets the confirmation dialog show before its positive button is clicked;
        // the second idle runs the work that the click posts.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog after confirming is the wait dialog shown while the reset runs; 200
        // polls with 50 ms sleeps give it about 10 seconds to close before the assert fails.
        Dialog espera = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && espera.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(espera.isShowing());

        for (Juego juego : juegos.recuperar()) {
            assertEquals(0, juego.getResuelto());
            assertEquals(0, juego.getPista_bloqueada());
        }
        // The reset restores the seeded layout that MainActivityTest checks: only level 1 has
        // bloqueado 0, every other level has 1, and the hint count is back to 1.
        for (Nivel nivel : niveles.recuperar()) {
            assertEquals(0, nivel.getPuntaje());
            assertEquals(nivel.getId() == 1 ? 0 : 1, nivel.getBloqueado());
        }
        assertEquals(1, pistas.recuperar().get(0).getNumero());
    }

    @Test
    public void datosOpensTheInformationScreen() throws Exception {
        AjustesActivity ajustes = ajustes();

        Pantallas.pulsar(ajustes, "Datos");

        // The intent that the click starts must name DatosAcitvity.
        assertEquals(DatosAcitvity.class, Pantallas.siguiente(ajustes).getClass());
    }
}
