/*
 * Fixed-text confirmation for solving the current puzzle for 3 hints; Aceptar calls resolver only
 * when the host is a JuegoActivityNivel1, and Cerrar just closes. It stores nothing in arguments,
 * so recreation has nothing to restore.
 */
package al.game.activities.lolquiz;

import al.game.lolquiz.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class DialogResolver extends DialogFragment {
	AlertDialog.Builder builder;
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Resolver por 3 puntos?");
		builder.setTitle("RESOLVER");
		builder.setIcon(R.drawable.estrella);
		builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				FragmentActivity parent = getActivity();
				if(parent instanceof JuegoActivityNivel1){
					((JuegoActivityNivel1) parent).resolver(getView());
				}
			}
		});
		builder.setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		return builder.create();
	}
}
