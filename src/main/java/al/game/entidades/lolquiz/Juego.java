/*
 * Serializable holder for one row of the JUEGO table. ServicioJuego fills all eight fields from a
 * query cursor and reads them back to build insert and update values.
 */
package al.game.entidades.lolquiz;

import java.io.Serializable;

public class Juego implements Serializable {

    /**
     * The JUEGO key: ServicioJuego.insert copies it into the row as given, and update uses it to
     * pick the row while leaving it out of the changed values.
     */
    private int id;
    private String logo;
    private String sonido;
    private String pista;
    /**
     * This and resuelto are stored as ints because the service reads them with getInt and writes
     * them as integer values, not as booleans.
     */
    private int pista_bloqueada;
    private int resuelto;
    private int dificultad;
    private int nivel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSonido() {
        return sonido;
    }

    public void setSonido(String sonido) {
        this.sonido = sonido;
    }

    public String getPista() {
        return pista;
    }

    public void setPista(String pista) {
        this.pista = pista;
    }

    public int getPista_bloqueada() {
        return pista_bloqueada;
    }

    public void setPista_bloqueada(int pista_bloqueada) {
        this.pista_bloqueada = pista_bloqueada;
    }

    public int getResuelto() {
        return resuelto;
    }

    public void setResuelto(int resuelto) {
        this.resuelto = resuelto;
    }

    public int getDificultad() {
        return dificultad;
    }

    public void setDificultad(int dificultad) {
        this.dificultad = dificultad;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    @Override
    public String toString() {
        // Prints every field, so a logged Juego shows exactly the values that would be written to
        // the database.
        return "Juego [id=" + id + ", logo=" + logo + ", sonido=" + sonido + ", pista=" + pista + ", pista_bloqueada=" + pista_bloqueada + ", resuelto="
                + resuelto + ", dificultad=" + dificultad + ", nivel=" + nivel + "]";
    }
}
