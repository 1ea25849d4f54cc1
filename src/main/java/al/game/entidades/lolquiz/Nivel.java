package al.game.entidades.lolquiz;

import java.io.Serializable;

/**
 * Holds one row of the NIVEL table, with the columns that ServicioNivel reads and writes. It
 * travels between screens as the "nivel" extra.
 */
public class Nivel implements Serializable {

    private int id;
    private int puntaje;
    /**
     * 1 locks the level; any other value leaves it playable.
     */
    private int bloqueado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPuntaje() {
        return puntaje;
    }

    public void setPuntaje(int puntaje) {
        this.puntaje = puntaje;
    }

    public int getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(int bloqueado) {
        this.bloqueado = bloqueado;
    }
}
