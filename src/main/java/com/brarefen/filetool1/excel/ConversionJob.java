/*
 * Holds an input path and an output path and hands both, unchanged, to the ConvertTask given to
 * run; any exception from that task reaches the caller.
 */
package com.brarefen.filetool1.excel;

import com.brarefen.filetool1.convert.logged.ConvertTask;

public class ConversionJob {

	private String input;
	private String output;


	public ConversionJob(String input, String output){

		this.input=input;
		this.output=output;

	}



	public void run(ConvertTask convertTask) throws Exception {


		convertTask.convert(input,output);

	}

}
