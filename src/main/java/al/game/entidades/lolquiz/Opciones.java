package al.game.entidades.lolquiz;

/**
 * The sound and vibration settings, shared by every screen through getInstance. Both start on and
 * are kept in memory only.
 */
public class Opciones {

    private static Opciones instance;

    private boolean sound = true;
    private boolean vibration = true;

    private Opciones() {
    }

    public static synchronized Opciones getInstance() {
        if (instance == null) {
            instance = new Opciones();
        }
        return instance;
    }

    public boolean soundEnabled() {
        return sound;
    }

    public boolean vibrationEnabled() {
        return vibration;
    }

    public void toggleSound() {
        sound = !sound;
    }

    public void toggleVibration() {
        vibration = !vibration;
    }
}
