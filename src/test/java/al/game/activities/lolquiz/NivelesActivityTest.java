/*
 * Checks the level list screen opened from the main screen: the score labels, the total and which
 * level buttons are enabled. One test reads the seeded data. The other writes scores and an unlock
 * through ServicioNivel while the screen is open, then pauses and resumes it, showing that the
 * screen reloads its values on resume.
 */
package al.game.activities.lolquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import al.game.entidades.lolquiz.Nivel;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioNivel;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NivelesActivityTest {

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String texto(NivelesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void freshDataShowsEmptyScoresAndOnlyLevelOneOpen() throws Exception {
        NivelesActivity niveles = Pantallas.niveles().get();

        assertEquals("0/20", texto(niveles, R.id.tvPuntaje));
        // Both arrays list levels 2 to 9 in order. Levels 2 to 6 (i below 5) show "0/20" and
        // levels 7 to 9 show "0/15". Each of their buttons is disabled and drawn at alpha 0.5.
        int[] textos = {R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6,
                R.id.textView7, R.id.textView8, R.id.textView9};
        int[] botones = {R.id.imageButtonNivel2, R.id.imageButtonNivel3, R.id.imageButtonNivel4,
                R.id.imageButtonNivel5, R.id.imageButtonNivel6, R.id.imageButtonNivel7,
                R.id.imageButtonNivel8, R.id.imageButtonNivel9};
        for (int i = 0; i < 8; i++) {
            assertEquals(i < 5 ? "0/20" : "0/15", texto(niveles, textos[i]));
            ImageButton boton = (ImageButton) niveles.findViewById(botones[i]);
            assertFalse(boton.isEnabled());
            assertEquals(0.5f, boton.getAlpha(), 0f);
        }
        assertTrue(niveles.findViewById(R.id.imageButtonNivel1).isEnabled());
        // The overall points label starts at "0".
        assertEquals("0", texto(niveles, R.id.tvPuntajeNivel));
    }

    @Test
    public void resumeShowsPointsAndUnlocksWrittenMeanwhile() throws Exception {
        ActivityController<NivelesActivity> controller = Pantallas.niveles();
        ServicioNivel servicio = new ServicioNivel(controller.get());
        Nivel uno = servicio.buscarPorNivelID(1);
        uno.setPuntaje(13);
        servicio.update(uno);
        Nivel dos = servicio.buscarPorNivelID(2);
        dos.setPuntaje(2);
        dos.setBloqueado(0);
        servicio.update(dos);

        // Pausing and resuming the same controller runs the resume path without building a new
        // screen.
        NivelesActivity niveles = controller.pause().resume().get();

        // Level 1 shows "13/20" and its progress bar reads 65, that is 13 * 100 / 20.
        // tvPuntajeNivel reads 15, which is 13 + 2 summed over the levels. Level 2 is enabled at
        // full alpha while level 3 stays locked.
        assertEquals("13/20", texto(niveles, R.id.tvPuntaje));
        assertEquals("2/20", texto(niveles, R.id.textView2));
        assertEquals(65, ((ProgressBar) niveles.findViewById(R.id.progressBar1)).getProgress());
        assertTrue(niveles.findViewById(R.id.imageButtonNivel2).isEnabled());
        assertEquals(1f, niveles.findViewById(R.id.imageButtonNivel2).getAlpha(), 0f);
        assertFalse(niveles.findViewById(R.id.imageButtonNivel3).isEnabled());
        assertEquals("15", texto(niveles, R.id.tvPuntajeNivel));
    }
}
