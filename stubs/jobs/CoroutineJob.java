// Adapter: kotlinx.coroutines.Job under the readable name CoroutineJob.
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
