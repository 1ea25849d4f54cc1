package al.game.entidades.lolquiz;

/**
 * Holds one row of the PISTA table: numero is how many hints the player has left.
 */
public class Pista {

    private int id;
    private int numero;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }
}
