/*
 * Exercises the question screen JuegoActivityNivel1, reached through the level list and a level's
 * grid by Pantallas.pregunta(nivel, posicion). Each test presets rows through the three services,
 * then types an answer or clicks a button. It then reads back the database, the started intents,
 * the toasts, and the sound and vibration state. Together the tests pin these rules: answers match
 * ignoring case and spaces, near misses toast "Cerca", and each solve scores one level point. The
 * third point adds a hint and the thirteenth in level 1 unlocks level 2. A hint costs 1 and
 * solving costs 3.
 */
package al.game.activities.lolquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.game.entidades.lolquiz.Juego;
import al.game.entidades.lolquiz.Nivel;
import al.game.entidades.lolquiz.Pista;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;
import al.game.servicios.lolquiz.ServicioNivel;
import al.game.servicios.lolquiz.ServicioPista;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JuegoActivityNivel1Test {

    /**
     * All three services use the application context and read the database on every call, so
     * values read after an action are the ones the screen stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ServicioJuego juegos = new ServicioJuego(context);
    private final ServicioNivel niveles = new ServicioNivel(context);
    private final ServicioPista pistas = new ServicioPista(context);

    /**
     * Compares drawables by the resource they were inflated from, as new instances never compare
     * equal.
     */
    private static int recurso(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Returns the 0-based index of a logo within the level's list, in buscarPorNivel order; that
     * index is also the cell offset from imageJuego1 that Pantallas.pregunta clicks. If the logo
     * is not found it throws AssertionError naming it.
     */
    private int posicion(int nivel, String logo) {
        List<Juego> lista = juegos.buscarPorNivel(String.valueOf(nivel));
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).getLogo().equals(logo)) {
                return i;
            }
        }
        throw new AssertionError(logo);
    }

    /**
     * Re-reads the list on each call, so after an action it returns stored values rather than a
     * copy taken earlier.
     */
    private Juego juego(int nivel, int posicion) {
        return juegos.buscarPorNivel(String.valueOf(nivel)).get(posicion);
    }

    /**
     * Writes a level's score directly, so a test can start just below a threshold such as 2 or 12
     * points.
     */
    private void puntaje(int nivel, int puntaje) {
        Nivel fila = niveles.buscarPorNivelID(nivel);
        fila.setPuntaje(puntaje);
        niveles.update(fila);
    }

    /**
     * Overwrites the count in the first row that recuperar returns, which is the same row every
     * assertion reads.
     */
    private void numeroDePistas(int numero) {
        Pista pista = pistas.recuperar().get(0);
        pista.setNumero(numero);
        pistas.update(pista);
    }

    /** Clicks a button, then accepts the dialog it shows. */
    private static void aceptar(JuegoActivityNivel1 pregunta, int boton) {
        Pantallas.pulsar(pregunta, boton);
        // The first idle shows the dialog; the second runs the work that the positive click posts.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The question screens pass the Juego under the "juego" extra.
     */
    private static Juego juegoDe(Intent intent) {
        return (Juego) intent.getSerializableExtra("juego");
    }

    @Test
    public void questionShowsLevelArtHintCountArrowsAndPlaysItsSound() throws Exception {
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(2, 0);

        // Level 2 art applies: the background and the sound button come from the level 2
        // drawables. The hint counter shows the seeded 1. The back arrow is invisible on the first
        // question while the forward arrow is enabled. No name image is shown until the question
        // is solved.
        assertEquals(R.drawable.nivel_2_fondo, recurso(pregunta.findViewById(R.id.rlJuego1).getBackground()));
        assertEquals(R.drawable.nivel_2_sonido_boton_oscuro,
                recurso(((ImageView) pregunta.findViewById(R.id.ivJuegoNivel1)).getDrawable()));
        assertEquals("1", ((TextView) pregunta.findViewById(R.id.tvPistas)).getText().toString());
        assertEquals(0f, pregunta.findViewById(R.id.ibAtrasNivel1).getAlpha(), 0f);
        assertTrue(pregunta.findViewById(R.id.ibAdelanteNivel1).isEnabled());
        assertNull(pregunta.findViewById(R.id.ivNombreCampeon).getBackground());

        // Resolves the question's raw sound by its getSonido name and reports it as loaded to the
        // screen's shadow SoundPool before clicking the sound button.
        int sonido = pregunta.getResources().getIdentifier("raw/" + juego(2, 0).getSonido(), null, "al.game.lolquiz");
        SoundPool pool = ReflectionHelpers.getField(pregunta, "soundPool");
        shadowOf(pool).notifyResourceLoaded(sonido, true);
        Pantallas.pulsar(pregunta, R.id.ivJuegoNivel1);
        assertTrue(shadowOf(pool).wasResourcePlayed(sonido));
    }

    @Test
    public void solvedQuestionShowsItsNameAndHidesTheInput() throws Exception {
        // The flags are written before the screen opens, so the screen must read them when it is
        // created.
        Juego juego = juego(1, 2);
        juego.setResuelto(1);
        juego.setPista_bloqueada(1);
        juegos.update(juego);

        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 2);

        // The name image resolves as logo + "_nombre". Input, check, hint and solve are all
        // disabled, and the hint button switches to its dark drawable.
        assertEquals(pregunta.getResources().getIdentifier(juego.getLogo() + "_nombre", "drawable", "al.game.lolquiz"),
                recurso(pregunta.findViewById(R.id.ivNombreCampeon).getBackground()));
        assertFalse(pregunta.findViewById(R.id.etCampeon1).isEnabled());
        assertFalse(pregunta.findViewById(R.id.ibComprobar).isEnabled());
        assertEquals(R.drawable.nivel_boton_pista_oscuro, recurso(pregunta.findViewById(R.id.ibPista1).getBackground()));
        assertFalse(pregunta.findViewById(R.id.ibPista1).isEnabled());
        assertFalse(pregunta.findViewById(R.id.ibResolver1).isEnabled());
    }

    @Test
    public void rightAnswerIgnoringCaseAndSpacesSolvesScoresAndNotifies() throws Exception {
        // The question is looked up by logo so that "Dr Mundo", which differs from "drmundo" in
        // case and by a space, must still match.
        int drmundo = posicion(1, "drmundo");
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, drmundo);

        Pantallas.responder(pregunta, "Dr Mundo");

        // One solve sets resuelto to 1 and raises level 1 from 0 to 1 point. The Notificacion
        // intent carries the question's index under "index" and the solved Juego.
        assertEquals(1, juego(1, drmundo).getResuelto());
        assertEquals(1, niveles.buscarPorNivelID(1).getPuntaje());
        Intent notificacion = shadowOf(pregunta).getNextStartedActivity();
        assertEquals(Notificacion.class.getName(), notificacion.getComponent().getClassName());
        assertEquals(drmundo, notificacion.getIntExtra("index", -1));
        assertEquals("drmundo", juegoDe(notificacion).getLogo());
        assertTrue(Pantallas.suena(pregunta, "mpCorrecto"));
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void wrongAnswersAreNearMissOrIncorrect() throws Exception {
        // "alxxxar" against "alistar" is a near miss without the error sound, while "zzzzzz" is
        // wrong and plays it. For "ahri", "ahrx" is near and "ab" is not. For level 3's "vi",
        // "vaca" is plainly wrong.
        JuegoActivityNivel1 alistar = Pantallas.pregunta(1, posicion(1, "alistar"));
        Pantallas.responder(alistar, "alxxxar");
        assertEquals("Cerca", ShadowToast.getTextOfLatestToast());
        assertFalse(Pantallas.suena(alistar, "mpError"));
        Pantallas.responder(alistar, "zzzzzz");
        assertEquals("Incorrecto", ShadowToast.getTextOfLatestToast());
        assertTrue(Pantallas.suena(alistar, "mpError"));

        JuegoActivityNivel1 ahri = Pantallas.pregunta(1, posicion(1, "ahri"));
        Pantallas.responder(ahri, "ahrx");
        assertEquals("Cerca", ShadowToast.getTextOfLatestToast());
        Pantallas.responder(ahri, "ab");
        assertEquals("Incorrecto", ShadowToast.getTextOfLatestToast());

        JuegoActivityNivel1 vi = Pantallas.pregunta(3, posicion(3, "vi"));
        Pantallas.responder(vi, "vaca");
        assertEquals("Incorrecto", ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the score at 0 and starts no screen.
        assertEquals(0, niveles.buscarPorNivelID(3).getPuntaje());
        assertNull(shadowOf(vi).getNextStartedActivity());
    }

    @Test
    public void emptyInputDoesNothing() throws Exception {
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);

        // Empty input is ignored: no toast, no started screen, and the question stays unsolved.
        Pantallas.responder(pregunta, "");

        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(pregunta).getNextStartedActivity());
        assertEquals(0, juego(1, 0).getResuelto());
    }

    @Test
    public void thirdPointAddsAHintAndThirteenthUnlocksTheNextLevel() throws Exception {
        // Starting at 2 points, one solve reaches 3: the hint count rises from the seeded 1 to 2,
        // but level 2 stays locked.
        puntaje(1, 2);
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);
        Pantallas.responder(pregunta, juego(1, 0).getLogo());
        assertEquals(2, pistas.recuperar().get(0).getNumero());
        assertEquals(1, niveles.buscarPorNivelID(2).getBloqueado());

        // The score is reset to 12, so the next solve reaches 13: level 2 unlocks with its toast,
        // and the hint count stays at 2, so 13 is not a hint step.
        puntaje(1, 12);
        pregunta = Pantallas.pregunta(1, 1);
        Pantallas.responder(pregunta, juego(1, 1).getLogo());
        assertEquals(0, niveles.buscarPorNivelID(2).getBloqueado());
        assertEquals("Nuevo nivel desbloqueado", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pistas.recuperar().get(0).getNumero());
    }

    @Test
    public void boughtHintOpensItsTextAndLaterOpensForFree() throws Exception {
        // Read before buying, so the hint text shown later can be compared with the stored one.
        Juego juego = juego(1, 0);
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);

        // Buying spends the seeded single hint, leaving 0, and sets pista_bloqueada to 1. The
        // button turns red and PistaActivity shows the hint text; "Regresar" finishes that screen.
        aceptar(pregunta, R.id.ibPista1);

        assertEquals(0, pistas.recuperar().get(0).getNumero());
        assertEquals(1, juego(1, 0).getPista_bloqueada());
        assertEquals(R.drawable.nivel_boton_pista_rojo, recurso(pregunta.findViewById(R.id.ibPista1).getBackground()));
        PistaActivity pista = Pantallas.siguiente(pregunta);
        assertEquals(juego.getPista(), ((TextView) pista.findViewById(R.id.tvPista)).getText().toString());
        Pantallas.pulsar(pista, "Regresar");
        assertTrue(pista.isFinishing());

        // A second click on a bought hint opens PistaActivity straight away, without a dialog, and
        // the count stays at 0.
        Pantallas.pulsar(pregunta, R.id.ibPista1);
        assertEquals(PistaActivity.class.getName(),
                shadowOf(pregunta).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pistas.recuperar().get(0).getNumero());
    }

    @Test
    public void hintDialogStaysWhenTheScreenIsRecreated() throws Exception {
        // The controller is kept so the screen can be recreated while its hint dialog is open. The
        // dialog must come back with its message, and accepting it must still buy the hint.
        SonidosActivity grid = Pantallas.nivel(1);
        Pantallas.pulsar(grid, R.id.imageJuego1);
        ActivityController<JuegoActivityNivel1> pregunta = Pantallas.abrirSiguiente(grid);
        Pantallas.pulsar(pregunta.get(), R.id.ibPista1);
        shadowOf(Looper.getMainLooper()).idle();

        pregunta.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Desbloquear una pista por 1 punto?", shadowOf(dialogo).getMessage().toString());
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, juego(1, 0).getPista_bloqueada());
    }

    @Test
    public void withoutHintsNothingIsBought() throws Exception {
        // With 0 hints, accepting the dialog buys nothing, starts no screen and plays the error
        // sound.
        numeroDePistas(0);
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);

        aceptar(pregunta, R.id.ibPista1);

        assertEquals(0, juego(1, 0).getPista_bloqueada());
        assertNull(shadowOf(pregunta).getNextStartedActivity());
        assertTrue(Pantallas.suena(pregunta, "mpError"));
    }

    @Test
    public void solvingCostsThreeHintsAndNeedsThem() throws Exception {
        // With 2 hints, solving is refused and the count stays at 2.
        numeroDePistas(2);
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);
        aceptar(pregunta, R.id.ibResolver1);
        assertEquals(0, juego(1, 0).getResuelto());
        assertEquals(2, pistas.recuperar().get(0).getNumero());
        assertNull(shadowOf(pregunta).getNextStartedActivity());

        // With 3 hints, solving spends all 3, marks the question solved, scores 1 point and opens
        // Notificacion, just as a typed answer does.
        numeroDePistas(3);
        pregunta = Pantallas.pregunta(1, 0);
        aceptar(pregunta, R.id.ibResolver1);
        assertEquals(1, juego(1, 0).getResuelto());
        assertEquals(0, pistas.recuperar().get(0).getNumero());
        assertEquals(1, niveles.buscarPorNivelID(1).getPuntaje());
        assertEquals(Notificacion.class.getName(),
                shadowOf(pregunta).getNextStartedActivity().getComponent().getClassName());

        // A solve through the solve button that reaches 13 points also unlocks level 2.
        puntaje(1, 12);
        numeroDePistas(3);
        aceptar(Pantallas.pregunta(1, 1), R.id.ibResolver1);
        assertEquals(0, niveles.buscarPorNivelID(2).getBloqueado());
        assertEquals("Nuevo nivel desbloqueado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arrowsOpenNeighboursAndHideAtTheLevelsEnds() throws Exception {
        // Forward from question 0 opens question 1, matched by id. On question 1 the back arrow is
        // enabled and targets question 0.
        JuegoActivityNivel1 primera = Pantallas.pregunta(1, 0);
        Pantallas.pulsar(primera, R.id.ibAdelanteNivel1);
        JuegoActivityNivel1 segunda = Pantallas.siguiente(primera);
        assertEquals(juego(1, 1).getId(), juegoDe(segunda.getIntent()).getId());
        assertTrue(segunda.findViewById(R.id.ibAtrasNivel1).isEnabled());
        Pantallas.pulsar(segunda, R.id.ibAtrasNivel1);
        assertEquals(juego(1, 0).getId(), juegoDe(shadowOf(segunda).getNextStartedActivity()).getId());

        // Index 19 in level 1 and index 14 in level 7 are the last questions, so their forward
        // arrow is disabled and, in level 7, invisible.
        assertFalse(Pantallas.pregunta(1, 19).findViewById(R.id.ibAdelanteNivel1).isEnabled());
        JuegoActivityNivel1 ultimaDelSiete = Pantallas.pregunta(7, 14);
        assertFalse(ultimaDelSiete.findViewById(R.id.ibAdelanteNivel1).isEnabled());
        assertEquals(0f, ultimaDelSiete.findViewById(R.id.ibAdelanteNivel1).getAlpha(), 0f);
    }

    @Test
    public void notificationShowsTheLogoAndGoesOnOrBack() throws Exception {
        // Notificacion shows the image named logo + "_notificacion", and "Continuar" opens the
        // next question, at index 1.
        JuegoActivityNivel1 pregunta = Pantallas.pregunta(1, 0);
        Pantallas.responder(pregunta, juego(1, 0).getLogo());
        Notificacion notificacion = Pantallas.siguiente(pregunta);
        assertEquals(notificacion.getResources().getIdentifier(juego(1, 0).getLogo() + "_notificacion", "drawable", "al.game.lolquiz"),
                recurso(((ImageView) notificacion.findViewById(R.id.imageView1)).getDrawable()));
        Pantallas.pulsar(notificacion, "Continuar");
        assertEquals(juego(1, 1).getId(), juegoDe(shadowOf(notificacion).getNextStartedActivity()).getId());

        // After the last question of the level, "Continuar" starts nothing and only finishes the
        // notification.
        JuegoActivityNivel1 ultima = Pantallas.pregunta(1, 19);
        Pantallas.responder(ultima, juego(1, 19).getLogo());
        Activity fin = Pantallas.siguiente(ultima);
        Pantallas.pulsar(fin, "Continuar");
        assertNull(shadowOf(fin).getNextStartedActivity());
        assertTrue(fin.isFinishing());
    }
}
