/*
 * Maps PISTA rows, each an id and a numero, to Pista objects. As in the other services, every
 * method opens the helper, runs one statement and closes it, so no connection outlives a call.
 * Insert leaves id to the table and writes only numero. Update matches on id.
 */
package al.game.servicios.lolquiz;

import al.game.bdd.lolquiz.BaseLOLHelper;
import al.game.entidades.lolquiz.Pista;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ServicioPista {

    private BaseLOLHelper dbHelper;
    private SQLiteDatabase base;

    /**
     * The getInt indexes 0 and 1 in recuperar depend on this order.
     */
    private String[] cols = {"id", "numero"};

    public ServicioPista(Context context) {
        dbHelper = new BaseLOLHelper(context);
    }

    public void abrirConexion() {
        base = dbHelper.getReadableDatabase();
    }

    public void cerrarConexion() {
        dbHelper.close();
    }

    public void insertar(Pista pista) {
        this.abrirConexion();

        ContentValues valores = new ContentValues();
        // Only numero is stored. The Pista's id is neither written nor filled in afterward.
        valores.put("numero", pista.getNumero());

        base.insert("PISTA", null, valores);

        this.cerrarConexion();
    }

    // Nota: Recuperar las pistas de la base de datos.
    public List<Pista> recuperar() {
        this.abrirConexion();

        Cursor cursor = base.query("PISTA", cols, null, null, null, null, null);

        // For an empty table, the loop below never runs and an empty list is returned.
        cursor.moveToFirst();
        List<Pista> listaPistas = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            Pista pista = new Pista();

            pista.setId(cursor.getInt(0));
            pista.setNumero(cursor.getInt(1));


            listaPistas.add(pista);
            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();
        return listaPistas;
    }

    public void update(Pista pista) {

        this.abrirConexion();

        ContentValues valores = new ContentValues();
        valores.put("numero", pista.getNumero());


        // Only numero changes. A Pista whose id matches no row leaves the table untouched.
        base.update("PISTA", valores, "id=" + pista.getId(), null);

        this.cerrarConexion();
    }
}
