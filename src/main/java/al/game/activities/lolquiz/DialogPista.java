/*
 * Yes/no dialog whose title and message are stored in the fragment arguments, so an instance the
 * system recreates through the empty constructor shows the same text. Aceptar acts according to
 * the hosting activity's type: JuegoActivityNivel1 spends a hint through pista, AjustesActivity
 * runs resetear, and any other host gets nothing. Cerrar only closes the dialog.
 */
package al.game.activities.lolquiz;

import al.game.lolquiz.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class DialogPista extends DialogFragment {
	AlertDialog.Builder builder;
	private String title;
	private String message;
	
	/**
	 * Used when the system recreates the dialog; the title and message come back from the
	 * arguments.
	 */
	public DialogPista(){
	}

	public DialogPista(String title, String message){
		Bundle arguments = new Bundle();
		arguments.putString("title", title);
		arguments.putString("message", message);
		setArguments(arguments);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Reads the arguments rather than fields, since the fields are empty in a recreated
		// instance.
		title = getArguments().getString("title");
		message = getArguments().getString("message");
		builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setIcon(R.drawable.estrella);
		builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// The host is looked up at click time, so the call reaches whichever activity
				// holds the dialog then.
				FragmentActivity parent = getActivity();
				if(parent instanceof JuegoActivityNivel1){
					((JuegoActivityNivel1) parent).pista(getView());
				}else if(parent instanceof AjustesActivity){
					System.out.println("hallo");
					((AjustesActivity) parent).resetear(getView());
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
