/*
 * Works as the counterpart of AnswerButtonListener. It raises the activity's revealedCount and
 * copies the clicked button's text into a slot through setLetter.
 */
package altadex.com.apps;

import android.view.View;
import android.widget.Button;

/**
 * Hides the clicked letter and puts it into the first empty answer slot.
 */
class LetterButtonListener implements View.OnClickListener {
	
	final GameActivity activity;
	private final Button button;

	LetterButtonListener(GameActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		view.setVisibility(View.INVISIBLE);
		if (view.getVisibility() == View.INVISIBLE) {
			activity.revealedCount += 1;
			// Only indexes below wordLength are scanned, and the break fills just the first slot
			// whose text is empty.
			for (int i = 0; i < activity.wordLength; i++) {
				if (activity.letterButtons[i].getText() == "") {
					activity.setLetter(i, button.getText());
					break;
				}
			}
		}
	}
}
