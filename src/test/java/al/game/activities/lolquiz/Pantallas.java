package al.game.activities.lolquiz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import al.game.entidades.lolquiz.Nivel;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioNivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Walks the app's screens the way a player does, from the launcher on. */
final class Pantallas {

    private Pantallas() {
    }

    /** Starts the app as the launcher does: the package's launch intent opens its activity. */
    static Activity inicio() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MediaPlayer.create gives null unless the shadow knows the sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(500, 0));
        return abrir(context.getPackageManager().getLaunchIntentForPackage("al.game.lolquiz")).get();
    }

    static <T extends Activity> ActivityController<T> abrir(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> clase = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup();
    }

    /** Opens the screen that the last click on desde started. */
    static <T extends Activity> T siguiente(Activity desde) throws Exception {
        return Pantallas.<T>abrirSiguiente(desde).get();
    }

    static <T extends Activity> ActivityController<T> abrirSiguiente(Activity desde) throws Exception {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return abrir(intent);
    }

    static void pulsar(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks the view that shows texto, as the layout's buttons have no id. */
    static void pulsar(Activity activity, String texto) {
        assertNotNull(texto, buscar(activity.getWindow().getDecorView(), texto));
        buscar(activity.getWindow().getDecorView(), texto).performClick();
    }

    private static View buscar(View view, String texto) {
        if (view instanceof TextView && texto.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View encontrada = buscar(((ViewGroup) view).getChildAt(i), texto);
                if (encontrada != null) {
                    return encontrada;
                }
            }
        }
        return null;
    }

    /** Types texto as the answer and checks it. */
    static void responder(JuegoActivityNivel1 pregunta, String texto) {
        ((EditText) pregunta.findViewById(R.id.etCampeon1)).setText(texto);
        pulsar(pregunta, R.id.ibComprobar);
    }

    static boolean suena(JuegoActivityNivel1 pregunta, String reproductor) {
        return ((MediaPlayer) ReflectionHelpers.getField(pregunta, reproductor)).isPlaying();
    }

    static void desbloquear(Context context, int id) {
        ServicioNivel servicio = new ServicioNivel(context);
        Nivel nivel = servicio.buscarPorNivelID(id);
        nivel.setBloqueado(0);
        servicio.update(nivel);
    }

    /** The level list, opened from the main screen's button. */
    static ActivityController<NivelesActivity> niveles() throws Exception {
        Activity main = inicio();
        pulsar(main, "Niveles");
        return abrirSiguiente(main);
    }

    /** The grid of a level, unlocked first when it is not level 1. */
    static SonidosActivity nivel(int id) throws Exception {
        if (id > 1) {
            desbloquear(RuntimeEnvironment.getApplication(), id);
        }
        NivelesActivity niveles = niveles().get();
        pulsar(niveles, niveles.getResources().getIdentifier("imageButtonNivel" + id, "id", "al.game.lolquiz"));
        return siguiente(niveles);
    }

    /** The question at posicion (0-based) of a level, opened from its grid cell. */
    static JuegoActivityNivel1 pregunta(int nivel, int posicion) throws Exception {
        SonidosActivity grid = nivel(nivel);
        pulsar(grid, R.id.imageJuego1 + posicion);
        return siguiente(grid);
    }
}
