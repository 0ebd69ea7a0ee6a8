package unnamed;

import com.dalrevia.app.athan.AthanService;
import com.dalrevia.prayertimes.Prayer;

/** Tâche postée 1,2 s après le démarrage du service : publie l'alerte si l'écran d'appel n'est pas affiché. */
public final class AutoStopTask implements Runnable {
    private final int tag;
    private final AthanService service;
    private final Prayer prayer;

    public AutoStopTask(int tag, AthanService service, Prayer prayer) {
        this.tag = tag;
        this.service = service;
        this.prayer = prayer;
    }

    @Override
    public void run() {
        AthanService.publishAlert(service, prayer);
    }
}
