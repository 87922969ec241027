package com.mibetor.therafuneral;

/**
 * Classe des utilities qui va fournir toutes les fonctions nécessaires au bon fonctionnement
 * du titre/durée/progress bar
 * 
 */
class Utilities{

	
    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     * */
	String milliSecondsToTimer(long milliseconds){
		String finalTimerString = "";
		String secondsString = "";

		// Convertir en hours si applicable
		int hours = (int)( milliseconds / (1000*60*60));
		// For example, 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "1:2:05". Minutes are not
		// padded, and hours appear only when above zero.
		int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Ajouter hours if there
		if(hours > 0){
			finalTimerString = hours + ":";
		}

		// Prependre 0 si secondes < 10
		if(seconds < 10){
			secondsString = "0" + seconds;
		}else{
			secondsString = "" + seconds;}

		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		// retourner le timer
		return  finalTimerString;
	}

	/**
	 * Fonction qui obtient la durée du timer en utilisant la durée et le titre en cours
	 * returns le pourcentage en cours
	 * */
	int getProgressPercentage(long currentDuration, long totalDuration){
		Double percentage;

		// Both values are cut to whole seconds: 45,500 of 180,000 ms gives 45/180, which is 25. A
		// total under 1000 ms divides by zero, giving NaN and a result of 0.
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);

		// Calculer le pourcentage
		percentage =(((double)currentSeconds)/totalSeconds)*100;

		return percentage.intValue();
	}


	int progressToTimer(int progress, int totalDuration) {
		// For example, 25% of 180,500 ms gives 25% of 180 s, which is 45,000 ms, always whole
		// seconds.
		int currentDuration = (int) (progress / 100.0 * (totalDuration / 1000)) * 1000;

		return currentDuration;
	}
}
