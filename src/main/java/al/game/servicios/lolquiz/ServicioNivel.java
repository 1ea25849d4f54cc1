/*
 * Applies the same open, run one statement, close pattern to the NIVEL table, mapping id, puntaje
 * and bloqueado onto Nivel. Insert writes only puntaje and bloqueado, so the row's id comes from
 * the table definition rather than from the object. Update and the id lookup both key on id. No
 * connection stays open between calls.
 */
package al.game.servicios.lolquiz;

import al.game.bdd.lolquiz.BaseLOLHelper;
import al.game.entidades.lolquiz.Nivel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ServicioNivel {

    private BaseLOLHelper dbHelper;
    private SQLiteDatabase base;

    /**
     * The order must match the getInt indexes 0 to 2 in both cursor loops.
     */
    private String[] cols = {"id", "puntaje", "bloqueado"};

    public ServicioNivel(Context context) {
        dbHelper = new BaseLOLHelper(context);
    }

    public void abrirConexion() {
        base = dbHelper.getReadableDatabase();
    }

    public void cerrarConexion() {
        dbHelper.close();
    }

    public void insertar(Nivel nivel) {
        this.abrirConexion();

        ContentValues valores = new ContentValues();
        // The Nivel's own id is ignored and is not set from the new row afterward.
        valores.put("puntaje", nivel.getPuntaje());
        valores.put("bloqueado", nivel.getBloqueado());

        base.insert("NIVEL", null, valores);

        this.cerrarConexion();
    }

    public List<Nivel> recuperar() {
        this.abrirConexion();

        // No filter or ordering: every level row is returned in scan order, and an empty table
        // gives an empty list.
        Cursor cursor = base.query("NIVEL", cols, null, null, null, null, null);

        cursor.moveToFirst();
        List<Nivel> listaNiveles = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            Nivel nivel = new Nivel();

            nivel.setId(cursor.getInt(0));
            nivel.setPuntaje(cursor.getInt(1));
            nivel.setBloqueado(cursor.getInt(2));


            listaNiveles.add(nivel);
            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();
        return listaNiveles;
    }

    public void update(Nivel nivel) {

        this.abrirConexion();

        ContentValues valores = new ContentValues();

        valores.put("puntaje", nivel.getPuntaje());
        valores.put("bloqueado", nivel.getBloqueado());


        // The id picks the row and is not among the updated values. An unknown id changes nothing.
        base.update("NIVEL", valores, "id=" + nivel.getId(), null);

        this.cerrarConexion();
    }

    public Nivel buscarPorNivelID(Integer id) {
        Nivel nivel = null;
        this.abrirConexion();

        // The id is embedded as a quoted literal, so a null Integer matches no row.
        Cursor cursor = base.query("NIVEL", cols, "id  like '" + id + "'", null, null, null, null);

        cursor.moveToFirst();
        List<Nivel> listaNiveles = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            nivel = new Nivel();

            nivel.setId(cursor.getInt(0));
            nivel.setPuntaje(cursor.getInt(1));
            nivel.setBloqueado(cursor.getInt(2));

            listaNiveles.add(nivel);

            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();

        // This returns the first matching row instead of the last one left by the loop, or null
        // when nothing matched.
        if (!listaNiveles.isEmpty()) {
            nivel = listaNiveles.get(0);
        }
        return nivel;
    }
}
