/*
 * Maps rows of the JUEGO table to and from Juego objects through an SQLite helper. Each data
 * method opens the database with abrirConexion, runs one insert, query or update, and closes the
 * helper with cerrarConexion before returning. Callers therefore never hold a connection between
 * calls. The cols array fixes the column order, and the three query loops depend on it when they
 * read cursor positions 0 to 7 into the setters.
 */
package al.game.servicios.lolquiz;

import al.game.bdd.lolquiz.BaseLOLHelper;
import al.game.entidades.lolquiz.Juego;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ServicioJuego {

    private BaseLOLHelper dbHelper;
    /**
     * Reassigned on every abrirConexion and usable only until the next cerrarConexion, because
     * closing the helper also closes the database it returned.
     */
    private SQLiteDatabase base;
    /**
     * The order must match the index reads in the cursor loops. For example, nivel is read with
     * getInt(7), so inserting a column before it would shift every later index.
     */
    private String[] cols = {"id", "logo", "sonido", "pista", "pista_bloqueada",
            "resuelto", "dificultad", "nivel"};

    public ServicioJuego(Context context) {
        dbHelper = new BaseLOLHelper(context);
    }

    public void abrirConexion() {
        // Writes also go through this handle. That works because getReadableDatabase opens the
        // database writable unless that fails.
        base = dbHelper.getReadableDatabase();
    }

    public void cerrarConexion() {
        dbHelper.close();
    }

    public void insertar(Juego juego) {
        this.abrirConexion();

        ContentValues valores = new ContentValues();
        // The id comes from the object rather than being generated here.
        valores.put("id", juego.getId());
        valores.put("logo", juego.getLogo());
        valores.put("sonido", juego.getSonido());
        valores.put("pista", juego.getPista());
        valores.put("pista_bloqueada", juego.getPista_bloqueada());
        valores.put("resuelto", juego.getResuelto());
        valores.put("dificultad", juego.getDificultad());
        valores.put("nivel", juego.getNivel());

        base.insert("JUEGO", null, valores);

        this.cerrarConexion();
    }

    // Nota: Recuperar los juegos de la base de datos.
    public List<Juego> recuperar() {
        this.abrirConexion();

        // All the other arguments are null: there is no filter, grouping or ordering, so rows come
        // back in table scan order.
        Cursor cursor = base.query("JUEGO", cols, null, null, null, null, null);

        // On an empty result, isAfterLast is already true after moveToFirst. The loop is then
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        List<Juego> listaJuegos = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            Juego juego = new Juego();

            juego.setId(cursor.getInt(0));
            juego.setLogo(cursor.getString(1));
            juego.setSonido(cursor.getString(2));
            juego.setPista(cursor.getString(3));
            juego.setPista_bloqueada(cursor.getInt(4));
            juego.setResuelto(cursor.getInt(5));
            juego.setDificultad(cursor.getInt(6));
            juego.setNivel(cursor.getInt(7));

            listaJuegos.add(juego);
            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();
        return listaJuegos;
    }

    // Nota: Recuperar los juegos de la base de datos por nivel.
    public List<Juego> buscarPorNivel(String subcadena) {
        this.abrirConexion();

        // The level is bound as an argument. Without % or _ wildcards, LIKE acts as an equality
        // test on the text form, so "3" matches nivel 3 but not 13.
        Cursor cursor = base.query("JUEGO", cols, "nivel  like ?", new String[]{subcadena}, null, null, null);

        cursor.moveToFirst();
        List<Juego> listaJuegos = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            Juego juego = new Juego();

            juego.setId(cursor.getInt(0));
            juego.setLogo(cursor.getString(1));
            juego.setSonido(cursor.getString(2));
            juego.setPista(cursor.getString(3));
            juego.setPista_bloqueada(cursor.getInt(4));
            juego.setResuelto(cursor.getInt(5));
            juego.setDificultad(cursor.getInt(6));
            juego.setNivel(cursor.getInt(7));

            listaJuegos.add(juego);

            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();
        return listaJuegos;
    }

    public Juego buscarPorJuegoID(Integer id) {
        Juego juego = null;
        this.abrirConexion();

        // The id is concatenated in as a quoted literal. A null Integer becomes 'null', which
        // matches no row, and the method returns null.
        Cursor cursor = base.query("JUEGO", cols, "id  like '" + id + "'", null, null, null, null);

        cursor.moveToFirst();
        List<Juego> listaJuegos = new ArrayList<>();

        // Each matching row replaces juego, so after the loop it holds the last row.
        while (!cursor.isAfterLast()) {
            juego = new Juego();

            juego.setId(cursor.getInt(0));
            juego.setLogo(cursor.getString(1));
            juego.setSonido(cursor.getString(2));
            juego.setPista(cursor.getString(3));
            juego.setPista_bloqueada(cursor.getInt(4));
            juego.setResuelto(cursor.getInt(5));
            juego.setDificultad(cursor.getInt(6));
            juego.setNivel(cursor.getInt(7));

            listaJuegos.add(juego);

            cursor.moveToNext();
        }
        cursor.close();
        this.cerrarConexion();

        // This resets the result to the first row. With no rows, juego stays at its initial null.
        if (!listaJuegos.isEmpty()) {
            juego = listaJuegos.get(0);
        }
        return juego;
    }

    public void update(Juego juego) {

        this.abrirConexion();
        ContentValues valores = new ContentValues();
        // id is not put here, so the key is never rewritten. It only selects the row in the where
        // clause below.
        valores.put("logo", juego.getLogo());
        valores.put("sonido", juego.getSonido());
        valores.put("pista", juego.getPista());
        valores.put("pista_bloqueada", juego.getPista_bloqueada());
        valores.put("resuelto", juego.getResuelto());
        valores.put("dificultad", juego.getDificultad());
        valores.put("nivel", juego.getNivel());

        // If no row has this id, nothing changes and no error is raised.
        base.update("JUEGO", valores, "id=" + juego.getId(), null);

        this.cerrarConexion();
    }
}
