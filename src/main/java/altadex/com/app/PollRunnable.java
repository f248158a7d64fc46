/*
 * Polls the service, then reposts itself on the service's handler, so polling repeats every
 * interval seconds until the callback is removed.
 */
package altadex.com.app;

class PollRunnable implements Runnable {

    final RangkaiKataService service;

    PollRunnable(RangkaiKataService service){
        this.service = service;
    }

    public void run() {
        service.poll();
        service.handler.postDelayed(this, service.interval * 1000);
    }
}
