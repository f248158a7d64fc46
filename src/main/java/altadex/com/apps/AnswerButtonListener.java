package altadex.com.apps;

import android.view.View;
import android.widget.Button;

/**
 * When an answer button is clicked, remove it and put the letter back in the
 * possible set of answers.
 */
class AnswerButtonListener implements View.OnClickListener {

	final GameActivity activity;
	private final Button button;

	AnswerButtonListener(GameActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		String letterWord = button.getText().toString();
		// Restores the first hidden letter with the same text, ignoring case, so duplicate letters
		// return one at a time. With no match, nothing changes.
		for (Button answer : activity.wordButtons) {
			if (answer.getVisibility() == View.INVISIBLE && answer.getText().toString().equalsIgnoreCase(letterWord)) {
				activity.revealedCount -= 1;
				answer.setVisibility(View.VISIBLE);
				button.setText("");
				break;
			}
		}
	}
}
