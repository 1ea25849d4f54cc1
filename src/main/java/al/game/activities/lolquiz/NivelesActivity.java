/*
 * Builds the level-selection screen each time it comes to the foreground. It reads the stored
 * levels through ServicioNivel, writes each level's score and progress bar, greys out and disables
 * locked levels, and shows the sum of all scores. The list loaded in onResume stays in the niveles
 * field, and the nine juegoNivel click handlers take a level from it by position and hand it to
 * SonidosActivity. The code assumes the stored list holds at least nine levels in display order.
 */
package al.game.activities.lolquiz;

import al.game.entidades.lolquiz.Nivel;
import al.game.lolquiz.R;
import al.game.servicios.lolquiz.ServicioNivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.util.ArrayList;
import java.util.List;

public class NivelesActivity extends Activity{

	private ServicioNivel servicioNivel;
	private ImageButton imButton2,imButton3,imButton4,imButton5,imButton6,imButton7, imButton8, imButton9;
	private TextView tvNivel1,tvNivel2,tvNivel3,tvNivel4,tvNivel5,tvNivel6,tvNivel7, tvNivel8, tvNivel9,tvPuntaje;
	private ProgressBar mProgress1,mProgress2,mProgress3,mProgress4,mProgress5,mProgress6,mProgress7,
	mProgress8,mProgress9;
	/**
	 * Filled in onResume. The click handlers index into it, so they depend on onResume having run,
	 * which the lifecycle ensures before the user can tap.
	 */
	List<Nivel> niveles = new ArrayList<Nivel>();
	private Nivel nivel = new Nivel();
	private int mProgressStatus = 0;
	int puntaje = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_niveles);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onResume() {
		super.onResume();         
		// An ad is requested on every resume, including each return from a level screen.
		AdBuddiz.showAd(this);
		// Inflating the layout again on every resume replaces all views with fresh ones from the
		// XML. A button disabled on an earlier visit is therefore enabled again unless the lock
		// checks below disable it anew. Every view must also be looked up again after this call.
		setContentView(R.layout.activity_niveles);

		imButton2 =	(ImageButton)findViewById(R.id.imageButtonNivel2);
		imButton3 =	(ImageButton)findViewById(R.id.imageButtonNivel3);
		imButton4 =	(ImageButton)findViewById(R.id.imageButtonNivel4);
		imButton5 =	(ImageButton)findViewById(R.id.imageButtonNivel5);
		imButton6 =	(ImageButton)findViewById(R.id.imageButtonNivel6);
		imButton7 =	(ImageButton)findViewById(R.id.imageButtonNivel7);
		imButton8 =	(ImageButton)findViewById(R.id.imageButtonNivel8);
		imButton9 =	(ImageButton)findViewById(R.id.imageButtonNivel9);
		// Level 1's score text is bound to the view with id tvPuntaje, while the total score below
		// uses tvPuntajeNivel.
		tvNivel1 = (TextView) findViewById(R.id.tvPuntaje);
		tvNivel2 = (TextView) findViewById(R.id.textView2);
		tvNivel3 = (TextView) findViewById(R.id.textView3);
		tvNivel4 = (TextView) findViewById(R.id.textView4);
		tvNivel5 = (TextView) findViewById(R.id.textView5);
		tvNivel6 = (TextView) findViewById(R.id.textView6);
		tvNivel7 = (TextView) findViewById(R.id.textView7);
		tvNivel8 = (TextView) findViewById(R.id.textView8);
		tvNivel9 = (TextView) findViewById(R.id.textView9);
		mProgress1 = (ProgressBar) findViewById(R.id.progressBar1);
		mProgress2 = (ProgressBar) findViewById(R.id.progressBar2);
		mProgress3 = (ProgressBar) findViewById(R.id.progressBar3);
		mProgress4 = (ProgressBar) findViewById(R.id.progressBar4);
		mProgress5 = (ProgressBar) findViewById(R.id.progressBar5);
		mProgress6 = (ProgressBar) findViewById(R.id.progressBar6);
		mProgress7 = (ProgressBar) findViewById(R.id.progressBar7);
		mProgress8 = (ProgressBar) findViewById(R.id.progressBar8);
		mProgress9 = (ProgressBar) findViewById(R.id.progressBar9);

		tvPuntaje = (TextView) findViewById(R.id.tvPuntajeNivel);
		servicioNivel = new ServicioNivel(this);

		niveles = servicioNivel.recuperar();

		// Levels 1 to 6 are shown out of 20 and levels 7 to 9 out of 15. niveles.get(8) throws if
		// fewer than nine levels are stored.
		tvNivel1.setText(String.valueOf(niveles.get(0).getPuntaje())+"/20");
		tvNivel2.setText(String.valueOf(niveles.get(1).getPuntaje())+"/20");
		tvNivel3.setText(String.valueOf(niveles.get(2).getPuntaje())+"/20");
		tvNivel4.setText(String.valueOf(niveles.get(3).getPuntaje())+"/20");
		tvNivel5.setText(String.valueOf(niveles.get(4).getPuntaje())+"/20");
		tvNivel6.setText(String.valueOf(niveles.get(5).getPuntaje())+"/20");
		tvNivel7.setText(String.valueOf(niveles.get(6).getPuntaje())+"/15");
		tvNivel8.setText(String.valueOf(niveles.get(7).getPuntaje())+"/15");
		tvNivel9.setText(String.valueOf(niveles.get(8).getPuntaje())+"/15");

		// Level 1 has no button field and is never locked here. For the other levels, only a
		// bloqueado value of exactly 1 locks; any other value leaves the button usable. A locked
		// button is disabled and drawn at half opacity.
		if(niveles.get(1).getBloqueado()==1){
			imButton2.setEnabled(false);
			imButton2.setAlpha(0.5f);
		}
		if(niveles.get(2).getBloqueado()==1){
			imButton3.setEnabled(false);
			imButton3.setAlpha(0.5f); 
		}
		if(niveles.get(3).getBloqueado()==1){
			imButton4.setEnabled(false);
			imButton4.setAlpha(0.5f);         
		}
		if(niveles.get(4).getBloqueado()==1){
			imButton5.setEnabled(false);
			imButton5.setAlpha(0.5f);         
		}
		if(niveles.get(5).getBloqueado()==1){
			imButton6.setEnabled(false);
			imButton6.setAlpha(0.5f);         
		}
		if(niveles.get(6).getBloqueado()==1){
			imButton7.setEnabled(false);
			imButton7.setAlpha(0.5f);         
		}
		if(niveles.get(7).getBloqueado()==1){
			imButton8.setEnabled(false);
			imButton8.setAlpha(0.5f);         
		}
		if(niveles.get(8).getBloqueado()==1){
			imButton9.setEnabled(false);
			imButton9.setAlpha(0.5f);         
		}
		//Actualizando progressbar
		mProgress1.setProgress(niveles.get(0).getPuntaje()*5);
		// Each bar's progress is its level's score times 5, so 12 points gives 60 and 20 points
		// gives 100.
		mProgress2.setProgress(niveles.get(1).getPuntaje()*5);
		mProgress3.setProgress(niveles.get(2).getPuntaje()*5);
		mProgress4.setProgress(niveles.get(3).getPuntaje()*5);
		mProgress5.setProgress(niveles.get(4).getPuntaje()*5);
		mProgress6.setProgress(niveles.get(5).getPuntaje()*5);
		mProgress7.setProgress(niveles.get(6).getPuntaje()*5);
		mProgress8.setProgress(niveles.get(7).getPuntaje()*5);
		mProgress9.setProgress(niveles.get(8).getPuntaje()*5);

		// Actualizando el puntaje total
		niveles = servicioNivel.recuperar();
		// The list is read a second time and every level's score is added up. For example, scores
		// 20, 15 and 0 give 35; a list with no levels gives 0.
		puntaje=0;
		for(Nivel nivelFor: niveles){
			puntaje = puntaje + nivelFor.getPuntaje();
		}

		tvPuntaje.setText(String.valueOf(puntaje));
	}

	/**
	 * Each of the nine handlers takes a fixed position in niveles, juegoNivel1 using index 0 and
	 * juegoNivel9 index 8, and passes that level to sonidos.
	 */
	public void juegoNivel1(View view){
		nivel = niveles.get(0);
		sonidos(view,nivel);
	}

	public void juegoNivel2(View view){
		nivel = niveles.get(1);
		sonidos(view,nivel);
	}

	public void juegoNivel3(View view){
		nivel = niveles.get(2);
		sonidos(view,nivel);
	}
	public void juegoNivel4(View view){
		nivel = niveles.get(3);
		sonidos(view,nivel);
	}
	public void juegoNivel5(View view){
		nivel = niveles.get(4);
		sonidos(view,nivel);
	}
	public void juegoNivel6(View view){
		nivel = niveles.get(5);
		sonidos(view,nivel);
	}
	public void juegoNivel7(View view){
		nivel = niveles.get(6);
		sonidos(view,nivel);
	}
	public void juegoNivel8(View view){
		nivel = niveles.get(7);
		sonidos(view,nivel);
	}
	public void juegoNivel9(View view){
		nivel = niveles.get(8);
		sonidos(view,nivel);
	}
	/**
	 * Sends the chosen Nivel as the "nivel" extra, which SonidosActivity reads back. With
	 * FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing SonidosActivity in the task are
	 * finished instead of stacking another copy.
	 */
	public void sonidos(View view,Nivel nivel){
		Intent pro = new Intent(this, SonidosActivity.class);
		pro.putExtra("nivel", nivel);
		startActivity(pro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

}
