var sms = new SmsProxy({ recipient: '5554', message: 'Hello from the background' });
sms.send();
