/*
 * Handles the visit returned by a network request. When the visit carries a non-blank hash, it
 * puts the hash into the interceptor's static visit token, saves it to shared preferences and
 * refreshes the visit timer through the job's application. The visitor hash and country id are
 * saved the same way when present and non-blank. Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupVisitCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public SetupVisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response) {
        // A null visit or a blank hash skips everything, including visitor and country, so the
        // saved tokens keep their earlier values.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            // The static field is assigned first and the saved value is read back from it, so both
            // hold the same hash.
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.getInTouchWithRobin.visit", UdemyAPIRequestInterceptor.visitToken);
            // The timer is reset only after a valid hash has been stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.getInTouchWithRobin.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.getInTouchWithRobin.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Nothing is reset or retried here, so the tokens from earlier visits stay in place.
        L.e(error);
    }
}
