package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps an image upload response to the server's image_id, or throws a form error.
 */
public class UploadImageResponseMapper extends AbstractEntityMapper<String>
{
    private final ReferenceRepository mReferenceRepository;

    public UploadImageResponseMapper( final ReferenceRepository referenceRepository )
    {
        mReferenceRepository = referenceRepository;
    }

    @Override
    protected String process( final JSONObject... content ) throws LBCException
    {
        // Only the String form of process is supported.
        throw new UnsupportedOperationException();
    }

    @Override
    protected String process( final String content ) throws LBCException
    {
        final JSONObject jsonObject = super.getJsonObject( content );
        final String status = jsonObject.optString( "status" );

        // On ERROR or TRANS_ERROR, every other key is a field name whose value is an error id,
        // translated through the reference repository.
        if ( status != null && ( status.equalsIgnoreCase( "ERROR" ) || status.equalsIgnoreCase( "TRANS_ERROR" ) ) )
        {
            final String field = "";
            final Map<String, String> errors = new HashMap<>();
            final Iterator<String> iterator = jsonObject.keys();
            while ( iterator.hasNext() )
            {
                final String key = iterator.next();
                if ( !"status".equalsIgnoreCase( key ) )
                {
                    final String errorKey = super.getJsonStringForKey( jsonObject, key );
                    errors.put( key, mReferenceRepository.getErrorMessageById( errorKey ) );
                }
            }
            // The field argument is always an empty string; the per-field messages are in the
            // errors map.
            throw new LBCException( ErrorType.ERROR_FORM, field, errors );
        }

        // On any other status, including an empty one, image_id is returned.
        return super.getJsonStringForKey( jsonObject, "image_id" );
    }
}
