
/**
 * The copyright notice that the beans return from copyright().
 */
public class Copyright
{
	static final String IBM_COPYRIGHT = "Copyright IBM Corp. All rights reserved.";
}
