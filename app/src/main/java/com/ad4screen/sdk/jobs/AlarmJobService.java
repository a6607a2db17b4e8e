/*
 * Handles a scheduled alarm job by fetching the shared A4S context, then passing the "alarmId"
 * from the job extras to the push provider to show a local notification. If the provider is not a
 * PushProvider, that alarm is deleted instead. Each path marks the job finished without
 * rescheduling.
 */
package com.ad4screen.sdk.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.RequiresApi;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.service.modules.a.AlarmModule;
import com.ad4screen.sdk.service.modules.push.PushProvider;

@RequiresApi(api = 26)
public class AlarmJobService extends JobService
{

    //region Fields
    private static final String TAG = "AlarmJobService";

    //endregion

    //region JobService Overrides
    @Override
    public boolean onStartJob(JobParameters params)
    {
        Log.debug(TAG + "|onStartJob");

        A4SService.A4SContext context = A4SService.getA4SContext();
        if(context == null)
        {
            Log.error(TAG + "|A4SContext is null");
            jobFinished(params, false);
            return false;
        }

        // A null provider also fails this check and takes the delete branch.
        if(context.getPushProvider() instanceof PushProvider)
            context.getPushProvider().handleLocalNotification(params.getExtras().getString("alarmId"));
        else
        {
            Log.error(TAG + "|PushProvider is not implemented. Delete Alarm " + params.getExtras().getString("alarmId") + " from AlarmManager.");
            AlarmModule.from(context).deleteAlarm(params.getExtras().getString("alarmId"));
        }

        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        Log.debug(TAG + "|onStopJob");
        // False tells the system not to reschedule the job when it is stopped early.
        return false;
    }

    //endregion
}
