/*
 * Starts the app from the launcher intent and checks that MainActivity opens with the seeded
 * database: 9 levels, all at 0 points, with only level 1 unlocked, 166 questions and a hint count
 * of 1.
 */
package al.game.activities.lolquiz;

import static org.junit.Assert.assertEquals;

import al.game.entidades.lolquiz.Nivel;
import al.game.servicios.lolquiz.ServicioJuego;
import al.game.servicios.lolquiz.ServicioNivel;
import al.game.servicios.lolquiz.ServicioPista;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityAndSeedsTheDatabase() throws Exception {
        Activity main = Pantallas.inicio();

        assertEquals(MainActivity.class, main.getClass());
        List<Nivel> niveles = new ServicioNivel(main).recuperar();
        assertEquals(9, niveles.size());
        for (Nivel nivel : niveles) {
            // bloqueado is 0 only for the level with id 1; every other level holds 1.
            assertEquals(nivel.getId() == 1 ? 0 : 1, nivel.getBloqueado());
            assertEquals(0, nivel.getPuntaje());
        }
        assertEquals(166, new ServicioJuego(main).recuperar().size());
        assertEquals(1, new ServicioPista(main).recuperar().get(0).getNumero());
    }
}
