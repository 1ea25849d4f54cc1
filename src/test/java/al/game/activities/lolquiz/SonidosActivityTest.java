/*
 * Checks a level's grid screen SonidosActivity, opened through Pantallas.nivel. It covers stars
 * per question difficulty, the square image of a solved question, the level background, the hidden
 * cells of level 7 and which question a tap opens. Cells and stars are addressed as
 * R.id.imageJuego1 or R.id.estrella1 plus a 0-based index in buscarPorNivel order, which relies on
 * those ids being consecutive.
 */
package al.game.activities.lolquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import al.game.entidades.lolquiz.Juego;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioJuego;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SonidosActivityTest {

    /**
     * Compares drawables by the resource they were inflated from.
     */
    private static int recurso(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Returns the first index whose difficulty matches, or throws, so level 1 must hold questions
     * of difficulties 1, 2 and 3.
     */
    private static int posicion(List<Juego> juegos, int dificultad) {
        for (int i = 0; i < juegos.size(); i++) {
            if (juegos.get(i).getDificultad() == dificultad) {
                return i;
            }
        }
        throw new AssertionError("no question of difficulty " + dificultad);
    }

    @Test
    public void levelOneGridShowsStarsSolvedSquaresBackgroundAndTotal() throws Exception {
        ServicioJuego servicio = new ServicioJuego(RuntimeEnvironment.getApplication());
        List<Juego> juegos = servicio.buscarPorNivel("1");
        // Question 4 is marked solved in the database before the grid opens, so the grid must read
        // the flag when it is built.
        Juego resuelto = juegos.get(4);
        resuelto.setResuelto(1);
        servicio.update(resuelto);

        SonidosActivity grid = Pantallas.nivel(1);

        int dos = posicion(juegos, 2);
        int tres = posicion(juegos, 3);
        // Difficulty 2 shows dos_estrellas_grande, 3 shows tres_estrellas_grande and 1 shows the
        // plain estrella.
        assertEquals(R.drawable.dos_estrellas_grande,
                recurso(((ImageView) grid.findViewById(R.id.estrella1 + dos)).getDrawable()));
        assertEquals(R.drawable.tres_estrellas_grande,
                recurso(((ImageView) grid.findViewById(R.id.estrella1 + tres)).getDrawable()));
        assertEquals(R.drawable.estrella,
                recurso(((ImageView) grid.findViewById(R.id.estrella1 + posicion(juegos, 1))).getDrawable()));
        // The solved cell's background is logo + "_square". The score still shows "0", because
        // marking a question solved in the database adds no points.
        int square = grid.getResources().getIdentifier(resuelto.getLogo() + "_square", "drawable", "al.game.lolquiz");
        assertEquals(square, recurso(grid.findViewById(R.id.imageJuego1 + 4).getBackground()));
        assertEquals(R.drawable.nivel_1_fondo_puntos, recurso(grid.findViewById(R.id.llSonidos).getBackground()));
        assertEquals("0", ((TextView) grid.findViewById(R.id.tvPuntaje)).getText().toString());
    }

    @Test
    public void levelsFromSevenOnHideTheLastFiveCells() throws Exception {
        SonidosActivity grid = Pantallas.nivel(7);

        // For level 7, cells 15 to 19 are invisible and disabled and their stars are hidden, while
        // cell 14 stays visible, leaving 15 usable cells.
        for (int i = 15; i < 20; i++) {
            assertEquals(0f, grid.findViewById(R.id.imageJuego1 + i).getAlpha(), 0f);
            assertFalse(grid.findViewById(R.id.imageJuego1 + i).isEnabled());
            assertEquals(0f, grid.findViewById(R.id.estrella1 + i).getAlpha(), 0f);
        }
        assertEquals(1f, grid.findViewById(R.id.imageJuego1 + 14).getAlpha(), 0f);
    }

    @Test
    public void levelFourWithItsTwentyFirstQuestionOpens() throws Exception {
        SonidosActivity grid = Pantallas.nivel(4);

        // The grid's juegos list holds all 21 level 4 questions, and the screen still opens with
        // the level 4 background.
        assertEquals(21, grid.juegos.size());
        assertEquals(R.drawable.nivel_4_fondo_puntos, recurso(grid.findViewById(R.id.llSonidos).getBackground()));
    }

    @Test
    public void tappingACellOpensThatQuestion() throws Exception {
        SonidosActivity grid = Pantallas.nivel(2);

        // Tapping cell 3 must open the question at index 3 of level 2's list, compared by id
        // through the "juego" extra.
        Pantallas.pulsar(grid, R.id.imageJuego1 + 3);

        JuegoActivityNivel1 pregunta = Pantallas.siguiente(grid);
        Juego esperado = new ServicioJuego(grid).buscarPorNivel("2").get(3);
        assertEquals(esperado.getId(), ((Juego) pregunta.getIntent().getSerializableExtra("juego")).getId());
    }
}
